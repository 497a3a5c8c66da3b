/*
 * Drives the family-member screens under Robolectric and checks each result twice: once on screen,
 * and once in the server records read back through users(), user(id) and current(). Each test
 * starts from home() and reaches the member list through members() or the home screen's user
 * switcher. Before each click that sends a request, it reads that endpoint's request count, so the
 * waitForRequest that follows is measured from it. Seeded members come from addUser, and changes
 * made directly to store happen inside synchronized (store). List indexes rest on the store's
 * order, where my own user comes before any added member.
 */
package com.selviro.jwhfat.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.mine.MemberActivityNew;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;
import com.selviro.jwhfat.ui.fragment.index.IndexBabyFragment;
import com.selviro.jwhfat.ui.fragment.index.IndexPageFragment;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;
import com.selviro.jwhfat.widget.OptionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import stubserver.FamilyUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The family members: the list, adding an adult or a baby, editing, deleting, switching. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest extends HomeTestBase {

    /** Home, Mine tab, family members. */
    MemberActivityNew members(IndexActivity index) throws Exception {
        // The person row lives on the Mine tab, so the tab is clicked first; follow then returns
        // the member list activity that the row starts.
        click(index, MINE_TAB);
        click(index, R.id.linlay_person);
        MemberActivityNew list = follow(index, MemberActivityNew.class);
        settle();
        return list;
    }

    /** The member list's "add" choice: 0 baby, 1 adult. */
    static void add(MemberActivityNew list, int row) {
        click(list, R.id.add_members);
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The choice appears in a popup window rather than in the activity's views, so it is found
        // through the application's latest popup; any row other than 0 picks the adult entry.
        click(choice.getContentView().findViewById(row == 0 ? R.id.ll_baby : R.id.ll_aldult));
    }

    @Test
    public void anAddedAdultIsListedAndBecomesTheCurrentUser() throws Exception {
        IndexActivity index = home();
        MemberActivityNew list = members(index);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_content);
        // My own account never appears in this list, so a fresh account's list starts empty and
        // the added adult becomes its only row.
        assertEquals("my own user is not listed", 0, rows.getAdapter().getItemCount());

        add(list, 1);
        UpdateUserInfoActivity add = follow(list, UpdateUserInfoActivity.class);
        settle();
        ((EditText) add.findViewById(R.id.et_nick_name)).setText("Grandpa");
        // The adult's save is confirmed by the user-list request that follows it, so that
        // endpoint's count is read before the click.
        int asked = count("selectUsers");
        click(add, R.id.btn_save);
        waitForRequest("selectUsers", asked);
        assertTrue(add.isFinishing());

        // Only the nickname was typed, so the birthday, age group and weights checked below are
        // what the untouched form sends; the new member lands after my own user, at index 1.
        List<FamilyUser> users = users();
        assertEquals(2, users.size());
        FamilyUser grandpa = users.get(1);
        assertEquals("Grandpa", grandpa.nickName);
        assertEquals("2000-01-01", grandpa.birthday);
        assertEquals(3, grandpa.userAgeGroup);
        assertEquals(50, grandpa.initialWeight, 0.01);
        assertEquals(45, grandpa.targetWeight, 0.01);
        // Adding an adult also switches to them, both as the app's current user and in the stored
        // default flag.
        assertEquals("the new member is the current user", grandpa.id, current().getId());
        assertEquals("Y", user(grandpa.id).def);

        back(list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Grandpa", textOf(rows.getChildAt(0), R.id.tv_members_username));
    }

    @Test
    public void aMemberIsEditedFromTheListAndDeletedThere() throws Exception {
        // Aunt is seeded before home(), so the list's first load already holds her as row 0.
        FamilyUser aunt = addUser("Aunt", "GIRL", "1970-03-04", 1);
        aunt.height = 165;
        aunt.initialWeight = aunt.currentWeight = 60;
        aunt.weight = aunt.targetWeight = 58;
        MemberActivityNew list = members(home());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_content);
        click(rows.getChildAt(0));
        UpdateUserInfoActivity edit = follow(list, UpdateUserInfoActivity.class);
        settle();
        assertEquals("Aunt", textOf(decor(edit), R.id.et_nick_name));
        ((EditText) edit.findViewById(R.id.et_nick_name)).setText("Auntie");
        int asked = count("addAndUpdateUser");
        click(edit, R.id.btn_save);
        // An edit is confirmed by addAndUpdateUser rather than the user-list request, and the
        // birthday that was left alone must come back unchanged.
        waitForRequest("addAndUpdateUser", asked);
        assertEquals("Auntie", user(aunt.id).nickName);
        assertEquals("1970-03-04", user(aunt.id).birthday);
        back(list);
        assertEquals("Auntie", textOf(rows.getChildAt(0), R.id.tv_members_username));

        // The toolbar's right action puts the list into delete mode, where the add button acts as
        // delete: with nothing ticked it only shows a toast, and each row shows its check box.
        click(list, R.id.tv_tool_bar_title_right);
        click(list, R.id.add_members);
        assertEquals(str(R.string.v3_please_select_delete_member), toast());
        assertTrue(rows.getChildAt(0).findViewById(R.id.cb_member).isShown());
        rows.getChildAt(0).findViewById(R.id.cb_member).performClick();
        click(list, R.id.add_members);
        // No delUser was sent earlier in this test, so the wait counts from 0.
        waitForRequest("delUser", 0);
        assertEquals(null, user(aunt.id));
        assertEquals(1, users().size());
        // With the only member gone, the list is empty and shows its ll_load_wrong view, and my
        // own user is all the store has left.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_load_wrong).getVisibility());
    }

    @Test
    public void aBabyIsAddedAndEditedAsABaby() throws Exception {
        MemberActivityNew list = members(home());
        add(list, 0);
        AddBabyActivity baby = follow(list, AddBabyActivity.class);
        settle();
        // Saving before a name is given is refused with a toast.
        click(baby, R.id.tv_save);
        assertEquals(str(R.string.v3_please_input_baby_name), toast());
        click(baby, R.id.opv_nickname);
        // The name is typed into a dialog opened from the nickname option and confirmed with that
        // dialog's own button.
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_input_value)).setText("Mia");
        click(name.findViewById(R.id.tv_dialog_confirm));
        click(baby, R.id.opv_birthday);
        // The date picker is confirmed without being moved, so the stored birthday is today's
        // date.
        click(shown(decor(baby), R.id.tv_confirm));
        int asked = count("addAndUpdateUser");
        click(baby, R.id.tv_save);
        waitForRequest("addAndUpdateUser", asked);
        FamilyUser mia = users().get(1);
        assertEquals("Mia", mia.nickName);
        assertEquals(LocalDate.now().toString(), mia.birthday);
        assertEquals(2, mia.userType);
        assertEquals("an infant", 1, mia.userAgeGroup);
        // The relationship code follows the chosen sex: "5" with the form's default here, and "4"
        // once the edit below picks a boy.
        assertEquals("daughter", "5", mia.relationship);

        back(list);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_content);
        // Tapping a baby's row opens the baby form again, not the adult one, filled from the
        // stored member.
        click(rows.getChildAt(0));
        AddBabyActivity edit = follow(list, AddBabyActivity.class);
        settle();
        assertEquals("Mia", ((OptionView) edit.findViewById(R.id.opv_nickname)).getContent());
        click(edit, R.id.opv_sex);
        click(shown(decor(edit), R.id.iv_sex_man));
        click(shown(decor(edit), R.id.tv_confirm));
        click(edit, R.id.tv_save);
        // This is the second addAndUpdateUser since the count was read, hence asked + 1; the edit
        // updates Mia in place, so there are still two users.
        waitForRequest("addAndUpdateUser", asked + 1);
        assertEquals("BOY", user(mia.id).sex);
        assertEquals("son", "4", user(mia.id).relationship);
        assertEquals(2, users().size());
    }

    @Test
    public void theMemberPickedOnTheHomeScreenBecomesCurrentAndDefault() throws Exception {
        // Mum and Mia are seeded with types 1 and 2; together with my own user the switcher lists
        // three names, so row 1 is Mum and row 2 is Mia.
        FamilyUser mum = addUser("Mum", "GIRL", "1965-01-01", 1);
        FamilyUser mia = addUser("Mia", "GIRL", LocalDate.now().minusYears(1).toString(), 2);
        IndexActivity index = home();
        click(index, R.id.tv_change_user);
        settle();
        RecyclerView names = (RecyclerView) shown(decor(index), R.id.rv_user_list);
        assertEquals(3, names.getAdapter().getItemCount());
        int asked = count("addDefUser");
        click(names.getChildAt(1));
        // Picking a name sends addDefUser, which moves the Y flag from my own user to the pick and
        // relabels the switcher.
        waitForRequest("addDefUser", asked);
        assertEquals(mum.id, current().getId());
        assertEquals("Y", user(mum.id).def);
        assertEquals("N", user(me.mainUserId).def);
        assertEquals("Mum", textOf(decor(index), R.id.tv_change_user));
        assertTrue(HomeTest.homeFragment(index) instanceof IndexPageFragment);

        click(index, R.id.tv_change_user);
        settle();
        click(shown(decor(index), R.id.ll_add_user));
        settle();
        // The switcher's add entry only starts the adult form with TYPE "add".
        // getNextStartedActivity takes that intent off the queue, so the test stays on the home
        // screen and opens the switcher again.
        click(shown(decor(index), R.id.ll_aldult));
        Intent add = shadowOf(index).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("add", add.getStringExtra("TYPE"));
        settle();
        click(index, R.id.tv_change_user);
        settle();
        click(((RecyclerView) shown(decor(index), R.id.rv_user_list)).getChildAt(2));
        // This is the test's second addDefUser, hence asked + 1; picking the baby swaps the home
        // page for the baby one.
        waitForRequest("addDefUser", asked + 1);
        assertEquals("Y", user(mia.id).def);
        assertTrue("a baby gets the baby home page", HomeTest.homeFragment(index) instanceof IndexBabyFragment);

    }

    @Test
    public void deletingTheCurrentMemberMakesMyOwnUserCurrentAgain() throws Exception {
        FamilyUser mum = addUser("Mum", "GIRL", "1965-01-01", 1);
        // Mum is made the default directly in the store, so the app opens with her as the current
        // user.
        synchronized (store) {
            store.mainUser(me).def = "N";
            mum.def = "Y";
        }
        IndexActivity index = home();
        assertEquals(mum.id, current().getId());
        MemberActivityNew list = members(index);
        click(list, R.id.tv_tool_bar_title_right);
        ((RecyclerView) list.findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.cb_member).performClick();
        int asked = count("selectUsers");
        click(list, R.id.add_members);
        waitForRequest("delUser", 0);
        // Two user-list requests must follow the delete before the default flags are checked.
        waitFor(() -> count("selectUsers") >= asked + 2);
        settle();
        assertEquals("Y", user(me.mainUserId).def);
        assertEquals(me.mainUserId, current().getId());
    }
}
