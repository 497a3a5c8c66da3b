/*
 * Form for adding a drug with a name, an optional note and an optional photo. The photo comes from
 * a two-option dialog that offers the camera or the gallery. On API 23 and above, a missing
 * permission is requested before either option opens. onActivityResult passes the chosen or
 * captured file to the presenter for upload. uploadFileSucceed stores the returned URL in Imageuri
 * and shows the image. Saving requires a non-empty name and sends the token, name, Imageuri and
 * note through the presenter, and AddDrugsSuc then opens the drug warehouse screen. The camera
 * file path survives activity recreation through the saved instance state.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.present.AddDrugPresenter;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddDrugActivity extends BaseActivity<AddDrugPresenter> {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_drug_name)
    EditText etDrugName;
    @BindView(R.id.et_drug_note)
    EditText etDrugNote;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_take_photo)
    RelativeLayout rlTakePhoto;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.id_image)
    ImageView idImage;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.view_system)
    View viewSystem;

    Uri uri;
    /**
     * Request code used both to start the camera and to request camera permission.
     */
    private static final int TAKE_PHOTO = 0x200;
    /**
     * Target file for the camera capture, or the resolved gallery file. onSaveInstanceState saves
     * its path and onCreate restores it.
     */
    File pictureFile;
    /**
     * Image URL from the last successful upload. It stays null until uploadFileSucceed runs.
     */
    String Imageuri;
    private SelectDialog selectDialog;
    RequestOptions options;
    private boolean isUploadImage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target file so the TAKE_PHOTO result can still find the captured
        // photo when the activity has been recreated.
        if (savedInstanceState != null && savedInstanceState.getString("pictureFile") != null) {
            pictureFile = new File(savedInstanceState.getString("pictureFile"));
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pictureFile != null) {
            outState.putString("pictureFile", pictureFile.getPath());
        }
    }

    private void initView() {
        // A failed or still-loading image shows the same error drawable.
        options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);

    }

    @Override
    public AddDrugPresenter newP() {
        return new AddDrugPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_drug;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.add_drug);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.save);
        toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));

    }


    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    @OnClick({R.id.tool_bar_right, R.id.rl_take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_right:
                // Only the name is required. An empty note is sent as an empty string.
                if (TextUtils.isEmpty(etDrugName.getText().toString())) {
                    showTs(context.getResources().getString(R.string.please_input_drug_name));
                    return;
                }

                // The toast and the navigation happen when AddDrugsSuc runs. Imageuri is still
                // null if no upload has succeeded.
                getP().AddDrugs(SharePreferenceUtil.getLoginUser().getToken(),etDrugName.getText().toString(),Imageuri,etDrugNote.getText().toString());

                break;
            case R.id.rl_take_photo:
                final List<String> itemList = new ArrayList<>();
                itemList.add(getString(R.string.take_photo));
                itemList.add(getString(R.string.take_from_photo_album));
                selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
                    @Override
                    public void onItemClick(Activity context, AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // The camera is offered only when external storage is mounted;
                                // otherwise the user gets a toast.
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                            && AddDrugActivity.this.context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        // This branch only asks for permissions; no photo is taken
                                        // until the user picks the option again.
                                        ActivityCompat.requestPermissions(AddDrugActivity.this.context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                                    } else {
                                        // takePhoto returns the file the camera will write to. The
                                        // TAKE_PHOTO result branch uploads that file.
                                        pictureFile = ImageUtil.PHOTO.takePhoto(AddDrugActivity.this, TAKE_PHOTO);
                                    }
                                } else {
                                    Toast.makeText(AddDrugActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                                }
                                break;

                            case 1:
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        && AddDrugActivity.this.context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    // Storage permission for the gallery is requested with its own
                                    // request code, 256.
                                    ActivityCompat.requestPermissions(AddDrugActivity.this.context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                                } else {
                                    ImageUtil.getPhotoFromPhotoGallery(AddDrugActivity.this);
                                }
                                break;
                        }
                    }
                }, itemList, getResources().getString(R.string.open_way));

                selectDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageUtil.REQUEST_GALLERY && resultCode == RESULT_OK) {

            // Closes the choice dialog once a gallery image has come back.
            dialogDismiss();

            String path = ImageUtil.getRealPathFromUri(AddDrugActivity.this, data.getData());
            Log.e("SHAN", "uri = " + data.getData());
            Log.e("SHAN", "path = " + path);

            try {
                ImageUtil.compressPic(path, 2048);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The upload only runs when the file exists at the resolved path.
            File compressedFile = new File(path);
            if (compressedFile.exists()) {
                getP().Upload(compressedFile, SharePreferenceUtil.getLoginUser().getToken());
            }


            pictureFile = new File(ImageUtil.getRealPathFromUri(AddDrugActivity.this, data.getData()));
            if (pictureFile.exists()) {

                String compressPic = null;
                try {
                    // Here the path returned by compressPic is the one checked and uploaded. Any
                    // exception from compressing or uploading is logged and skipped.
                    compressPic = ImageUtil.compressPic(pictureFile.getPath(), 2048);
                    File compressedFile1 = new File(compressPic);
                    if (compressedFile1.exists()) {
                        getP().Upload(compressedFile1, SharePreferenceUtil.getLoginUser().getToken());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            dialogDismiss();
            // Relies on pictureFile set by takePhoto, restored if the activity was recreated.
            if (pictureFile != null && pictureFile.exists()) {
                getP().Upload(pictureFile, SharePreferenceUtil.getLoginUser().getToken());

            } else {
                // Shown when the camera produced no file, or when the restored path points to
                // nothing.
                showTs("图片不存在");

            }

        }

    }

     /**
      * Runs once the save has succeeded: it shows a toast and opens DrugWarehouseActivity.
      */
     public void AddDrugsSuc(){
        Log.e("SHAN","AddDrugsSuc: 添加药品成功");
        showTs("保存成功");
        startActivity(new Intent(this,DrugWarehouseActivity.class));
     }

    /**
     * data is the uploaded image's URL. Storing it in Imageuri makes the next save include it.
     */
    public void uploadFileSucceed(String data) {
        Log.e("SHAN","uploadFileSucceed: 上传图片成功");


        isUploadImage = true;
        Log.e("SHAN1","图片链接 = " + data);
        Imageuri = data;
        // Hides the add prompt and loads the URL into the image view with the error/placeholder
        // options.
        tvAdd.setVisibility(View.GONE);
        Glide.with(context).load(data).apply(options).into(idImage);

    }

}
