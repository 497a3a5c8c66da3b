/*
 * Lets the user replace the avatar on the personal-info screen with a camera shot or a gallery
 * image. A tap on the avatar opens a two-item dialog; each choice first checks storage or runtime
 * permission, asks for it when it is missing, and otherwise starts the camera or the gallery. The
 * request codes are shared, so onRequestPermissionsResult retries the same action once permission
 * is granted and onActivityResult loads the picked image into ivHead with Glide. pictureFile links
 * starting the camera to reading its result and is kept across recreation through the saved
 * instance state.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditPersonalInfoActivity extends BaseActivity {


    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the camera target file when the activity was recreated while the camera was
        // open, so the TAKE_PHOTO result can still find it.
        if (savedInstanceState != null) {
            pictureFile = (File) savedInstanceState.getSerializable("pictureFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // pictureFile is still null here if no photo has been started.
        outState.putSerializable("pictureFile", pictureFile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText("个人信息");
        setToolBar(toolBar, true);
    }


    @OnClick(R.id.iv_head)
    public void onViewClicked() {
        List<String> list = new ArrayList<>();
        list.add("拍照上传");
        list.add("本地上传");

        selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {

            @Override
            public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the list order: 0 takes a photo, 1 picks from the gallery.
                switch (position) {
                    case 0:

                        //判断sd卡是否存在
                        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                        // The camera is started only when external storage is mounted; otherwise
                        // only a toast is shown.
                        if (sdCardExist) {
                            //检测6.0权限问题
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Only CAMERA is checked, but both CAMERA and
                                // READ_EXTERNAL_STORAGE are requested, and
                                // onRequestPermissionsResult needs both granted before it starts
                                // the camera.
                                if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                                    // Returning leaves the dialog open; the photo is then started
                                    // from onRequestPermissionsResult once permission is granted.
                                    return;
                                } else {
                                    pictureFile = ImageUtil.PHOTO.takePhoto(EditPersonalInfoActivity.this, TAKE_PHOTO);
                                }
                            } else {
                                pictureFile = ImageUtil.PHOTO.takePhoto(EditPersonalInfoActivity.this, TAKE_PHOTO);
                            }
                        } else {
                            Toast.makeText(EditPersonalInfoActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                        }


                        break;
                    case 1:
                        //本地上传
                        //检测6.0权限问题
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_LOCAL_IMG);
                                // As with the camera, the gallery is opened later from
                                // onRequestPermissionsResult if the grant succeeds.
                                return;
                            }
                        }
                        ImageUtil.getPhotoFromPhotoGallery(EditPersonalInfoActivity.this);
                        break;
                }
            }
        }, list);

        selectDialog.show();

    }


    /**
     * Each code serves both as the permission request code and as the activity result code, so
     * both callbacks can tell which action to finish.
     */
    private static final int TAKE_PHOTO = 512;
    private static final int REQUEST_LOCAL_IMG = 256;
    private File pictureFile;
    private SelectDialog selectDialog;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCAL_IMG && resultCode == RESULT_OK) {
            // The dialog is closed only when a pick succeeded; a cancelled pick leaves it showing.
            dialogDismiss();
            Uri uri = data.getData();
            String filePath = ImageUtil.getRealPathFromUri(this, uri);
            File f = new File(filePath);
            // The gallery URI is turned into a file path, and the image is shown only if that file
            // exists.
            if (f.exists()) {
                Glide.with(context).load(filePath).into(ivHead);
            } else {
                showTs("图片压缩失败");
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            dialogDismiss();

            // pictureFile was set when the camera was started, or restored in onCreate after
            // recreation.
            if (pictureFile.exists()) {
                Glide.with(context).load(pictureFile).into(ivHead);
            } else {
                showTs("图片不存在");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == TAKE_PHOTO) {
            //权限回调
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                pictureFile = ImageUtil.PHOTO.takePhoto(EditPersonalInfoActivity.this, TAKE_PHOTO);
            } else {
                showTs("您没有授予应用拍照权限");
            }
        } else if (requestCode == REQUEST_LOCAL_IMG) {
            // The gallery request asked for one permission, so only the first result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.getPhotoFromPhotoGallery(EditPersonalInfoActivity.this);
            } else {
                showTs("您没有授予读取手机存储权限");
            }
        }
    }

    /**
     * 消失对话框
     */
    private void dialogDismiss() {

        if (null != selectDialog && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }




    public static void toEditPersonalInfoActivity(Activity context){
        Router.newIntent(context).to(EditPersonalInfoActivity.class).launch();
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

}
