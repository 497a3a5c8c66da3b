/*
 * Binds the activity_create_cookbook_setp_one layout to twenty typed child fields: the toolbar,
 * two EditTexts, eight LinearLayouts, two RecyclerViews, a NestedScrollView, five TextViews and an
 * UploadImageView. Both inflate overloads create the tree from that layout and hand its root to
 * bind; bind can also be called on an already inflated root. bind looks the children up one by one
 * in a fixed order, stops at the first one missing and throws with its resource name, and
 * otherwise passes all twenty to the private constructor in that same order. The fields are final,
 * so a binding stays tied to the tree it was built from.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.UploadImageView;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityCreateCookbookSetpOneBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot, typed as LinearLayout because bind
     * casts it to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final EditText etCookDescribe;

    @NonNull
    public final EditText etCookName;

    @NonNull
    public final LinearLayout llAppend;

    @NonNull
    public final LinearLayout llAppendStep;

    @NonNull
    public final LinearLayout llCookSetp;

    @NonNull
    public final LinearLayout llSelectDifficulty;

    @NonNull
    public final LinearLayout llSelectFood;

    @NonNull
    public final LinearLayout llSelectList;

    @NonNull
    public final LinearLayout llSelectTime;

    @NonNull
    public final LinearLayout llUpdateCookButton;

    /**
     * Two RecyclerViews with separate ids; bind resolves rv_cook_setp before
     * rv_cookbook_food_list, so when both are absent only rv_cook_setp is reported.
     */
    @NonNull
    public final RecyclerView rvCookSetp;

    @NonNull
    public final RecyclerView rvCookbookFoodList;

    /**
     * Typed as NestedScrollView; a view with id scroll_cookbook of another class fails the
     * implicit cast in bind rather than producing the missing-view error.
     */
    @NonNull
    public final NestedScrollView scrollCookbook;

    @NonNull
    public final TextView tvCookDifficulty;

    @NonNull
    public final TextView tvCookTime;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final UploadImageView uploadImage;

    /**
     * Parameters follow the same order as the lookups in bind. Eight are LinearLayouts and five
     * are TextViews, so two swapped arguments of the same type still compile and would silently
     * point fields at the wrong views; the call in bind must keep this order.
     */
    private ActivityCreateCookbookSetpOneBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolbar appToolbar, @NonNull EditText etCookDescribe,
            @NonNull EditText etCookName, @NonNull LinearLayout llAppend,
            @NonNull LinearLayout llAppendStep, @NonNull LinearLayout llCookSetp,
            @NonNull LinearLayout llSelectDifficulty, @NonNull LinearLayout llSelectFood,
            @NonNull LinearLayout llSelectList, @NonNull LinearLayout llSelectTime,
            @NonNull LinearLayout llUpdateCookButton, @NonNull RecyclerView rvCookSetp,
            @NonNull RecyclerView rvCookbookFoodList, @NonNull NestedScrollView scrollCookbook,
            @NonNull TextView tvCookDifficulty, @NonNull TextView tvCookTime,
            @NonNull TextView tvNext, @NonNull TextView tvPreview, @NonNull TextView tvSort,
            @NonNull UploadImageView uploadImage) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.etCookDescribe = etCookDescribe;
        this.etCookName = etCookName;
        this.llAppend = llAppend;
        this.llAppendStep = llAppendStep;
        this.llCookSetp = llCookSetp;
        this.llSelectDifficulty = llSelectDifficulty;
        this.llSelectFood = llSelectFood;
        this.llSelectList = llSelectList;
        this.llSelectTime = llSelectTime;
        this.llUpdateCookButton = llUpdateCookButton;
        this.rvCookSetp = rvCookSetp;
        this.rvCookbookFoodList = rvCookbookFoodList;
        this.scrollCookbook = scrollCookbook;
        this.tvCookDifficulty = tvCookDifficulty;
        this.tvCookTime = tvCookTime;
        this.tvNext = tvNext;
        this.tvPreview = tvPreview;
        this.tvSort = tvSort;
        this.uploadImage = uploadImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateCookbookSetpOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root has no container layout parameters and is
        // left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateCookbookSetpOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root and not parent; a non-null
        // parent only supplies layout parameters here. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_create_cookbook_setp_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateCookbookSetpOneBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
        // naming exactly the view that was not found.
        missingId: {
            id = R.id.app_toolbar;
            // findChildViewById searches the children of rootView rather than rootView itself, and
            // its generic result is cast to the declared type here, so a view with the right id
            // but a different class throws ClassCastException instead of breaking out.
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.et_cook_describe;
            EditText etCookDescribe = ViewBindings.findChildViewById(rootView, id);
            if (etCookDescribe == null) {
                break missingId;
            }

            id = R.id.et_cook_name;
            EditText etCookName = ViewBindings.findChildViewById(rootView, id);
            if (etCookName == null) {
                break missingId;
            }

            id = R.id.ll_append;
            LinearLayout llAppend = ViewBindings.findChildViewById(rootView, id);
            if (llAppend == null) {
                break missingId;
            }

            id = R.id.ll_append_step;
            LinearLayout llAppendStep = ViewBindings.findChildViewById(rootView, id);
            if (llAppendStep == null) {
                break missingId;
            }

            id = R.id.ll_cook_setp;
            LinearLayout llCookSetp = ViewBindings.findChildViewById(rootView, id);
            if (llCookSetp == null) {
                break missingId;
            }

            id = R.id.ll_select_difficulty;
            LinearLayout llSelectDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (llSelectDifficulty == null) {
                break missingId;
            }

            id = R.id.ll_select_food;
            LinearLayout llSelectFood = ViewBindings.findChildViewById(rootView, id);
            if (llSelectFood == null) {
                break missingId;
            }

            id = R.id.ll_select_list;
            LinearLayout llSelectList = ViewBindings.findChildViewById(rootView, id);
            if (llSelectList == null) {
                break missingId;
            }

            id = R.id.ll_select_time;
            LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (llSelectTime == null) {
                break missingId;
            }

            id = R.id.ll_update_cook_button;
            LinearLayout llUpdateCookButton = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateCookButton == null) {
                break missingId;
            }

            id = R.id.rv_cook_setp;
            RecyclerView rvCookSetp = ViewBindings.findChildViewById(rootView, id);
            if (rvCookSetp == null) {
                break missingId;
            }

            id = R.id.rv_cookbook_food_list;
            RecyclerView rvCookbookFoodList = ViewBindings.findChildViewById(rootView, id);
            if (rvCookbookFoodList == null) {
                break missingId;
            }

            id = R.id.scroll_cookbook;
            NestedScrollView scrollCookbook = ViewBindings.findChildViewById(rootView, id);
            if (scrollCookbook == null) {
                break missingId;
            }

            id = R.id.tv_cook_difficulty;
            TextView tvCookDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (tvCookDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_cook_time;
            TextView tvCookTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCookTime == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // upload_image is searched last, so if it alone is absent all nineteen earlier lookups
            // run before the method throws.
            id = R.id.upload_image;
            UploadImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; the LinearLayout cast throws
            // ClassCastException when a root of another class is passed in.
            return new ActivityCreateCookbookSetpOneBinding((LinearLayout) rootView, appToolbar,
                    etCookDescribe, etCookName, llAppend, llAppendStep, llCookSetp,
                    llSelectDifficulty, llSelectFood, llSelectList, llSelectTime, llUpdateCookButton,
                    rvCookSetp, rvCookbookFoodList, scrollCookbook, tvCookDifficulty, tvCookTime,
                    tvNext, tvPreview, tvSort, uploadImage);
        }
        // Example: with ll_select_food and tv_next both absent, the block exits at ll_select_food,
        // so the message ends with that id's resource name and tv_next is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
