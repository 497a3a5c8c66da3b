/*
 * Lets the user compose and publish a post from text, at least one picture, an optional topic,
 * reminded friends and an only-self flag. Pictures taken with the camera or picked from the
 * gallery return in onActivityResult, where they are scaled, compressed with Luban and passed to
 * the presenter's Upload. uploadFileSucceed inserts each returned link into photoDatas, the list
 * the grid adapter shows, just before its trailing empty entry. The topic and friend screens also
 * answer through onActivityResult, appending text to the editor and updating topicId and
 * friendIds; publishing joins the non-empty picture entries with commas and sends everything to
 * addArticle.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.present.PublishPresenter;
import com.selviro.jwhfat.ui.adapter.community.AddImageAdapter;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布动态
 */
public class PublishActivity extends BaseActivity<PublishPresenter> {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.cb_only_self)
    CheckBox cbOnlySelf;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private String fileContent = "";//上传文件的content
    private AddImageAdapter publishImageAdapter;//发布动态图片的Adapter
    /**
     * initRvPicture appends an empty string, and uploadFileSucceed inserts before the last
     * element, so the empty entry stays last until the list reaches ten items.
     */
    List<String>photoDatas = new ArrayList<>();//发布动态的图片数据源
    /**
     * This is set when the camera is launched and read back when the camera result arrives. It is
     * stored in instance state so it survives the activity being recreated in between.
     */
    private File pictureFile;
    /**
     * This holds the topic text last appended to the editor, so choosing a new topic can first
     * strip the old text.
     */
    private String strTopic;//发布动态的话题
    private SelectDialog selectDialog;//图片选择
    /**
     * Used both to launch the camera and to request its permission; onActivityResult tests the
     * same code for the camera's result.
     */
    private static final int TAKE_PHOTO = 1;

    private String token;
    /**
     * REMIND_FRIEND and TOPIC are request codes for the friend and topic pickers, and
     * onActivityResult matches on them.
     */
    private int REMIND_FRIEND = 2;//设置返回状态码
    private int TOPIC = 3;
    /**
     * A value of -1 means no topic is chosen; it is still sent to addArticle, as the string "-1".
     */
    private int topicId = -1;
    /**
     * friendIds is a comma-joined list of ids that starts as null. If no friend was ever chosen,
     * it is passed to addArticle as null.
     */
    private String friendIds = null;
    /**
     * mBitmap is the string passed in the "bitmap" extra. When Type is "health", it becomes the
     * first picture entry.
     */
    private String mBitmap;
    private String Type;


    @Override
    public void initData(Bundle savedInstanceState) {
        // This token is read once here and reused for addArticle; uploads read the token afresh
        // each time.
        token = SharePreferenceUtil.getLoginUser().getToken();
        initView();

    }

    @Override
    public PublishPresenter newP() {
        return new PublishPresenter();
    }



    private void initView(){

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
        mBitmap = bundle.getString("bitmap");
        Log.e("SHAN", "initView: "+mBitmap+"---"+Type );
        Type= bundle.getString("Type");
        // Calling equals on the literal copes with a null Type. The entry is added before
        // initRvPicture appends the empty slot, so the list ends up as [mBitmap, ""].
        if ("health".equals(Type)) {
            photoDatas.add(mBitmap);
        }
        }




        setToolBar(toolBar,true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.release_dynamic);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        toolBarRight.setText(R.string.release);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        //初始化RvPicture的控件
        initRvPicture();
        //初始化选择图片的DiaLog
        initSelectPictureDialog();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The publish label turns blue only when there is text and the grid holds more
                // than the empty slot. Empty text turns it black, while text with no picture
                // leaves the colour as it was.
                if(!TextUtils.isEmpty(charSequence.toString())){
                    if(publishImageAdapter.getDataSource().size()>1){
                        toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));
                    }
                }else{
                    toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 初始化选择图片的dialog
     */
    private void initSelectPictureDialog(){
        List<String> items = new ArrayList<String>();
        // The order of the items fixes the positions the switch below handles: 0 opens the camera
        // and 1 opens the gallery.
        items.add(getString(R.string.take_photo));
        items.add(getString(R.string.take_from_photo_album));
        selectDialog = new SelectDialog(this, R.style.dialog,
                new SelectDialog.SelectDialogListenerWithContext() {
                    @Override
                    public void onItemClick(Activity context, AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            // 拍照
                            case 0:
                                // The camera path needs mounted external storage; otherwise only a
                                // toast is shown.
                                if (Environment.getExternalStorageState().equals(
                                        Environment.MEDIA_MOUNTED)) {
                                    if(Build.VERSION.SDK_INT>=23){
                                        // Only the CAMERA grant is checked, but both CAMERA and
                                        // storage are requested under TAKE_PHOTO. The break leaves
                                        // the switch, and onRequestPermissionsResult takes the
                                        // photo once both are granted.
                                        if(PublishActivity.this.context.checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                                            ActivityCompat.requestPermissions(PublishActivity.this.context,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},TAKE_PHOTO);
                                            break;
                                        }
                                    }
                                    pictureFile = ImageUtil.PHOTO.takePhoto(PublishActivity.this, TAKE_PHOTO);
                                } else {
                                    Toast.makeText(PublishActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            // 从相册选择
                            case 1:
                                if(Build.VERSION.SDK_INT>=23){
                                    if(PublishActivity.this.context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                                        // Code 256 ties this storage request to the gallery branch
                                        // of onRequestPermissionsResult.
                                        ActivityCompat.requestPermissions(PublishActivity.this.context,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},256);

                                        break;
                                    }
                                }
                                ImageUtil.getPhotoFromPhotoGallery(PublishActivity.this);
                                break;
                            default:
                                break;
                        }
                    }
                }, items, getResources().getString(R.string.open_way));
    }
    /************************************发布动态图片列表*******************************************/
    private void initRvPicture(){
        //初始化图片的数据
        photoDatas.add("");
        //初始化RecycleView的控件
        rvPicture.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid shows three items per row, starting with photoDatas as it stands after the
        // empty entry is appended.
        publishImageAdapter = new AddImageAdapter(context);
        rvPicture.setAdapter(publishImageAdapter);
        publishImageAdapter.setRecItemClick(new RecyclerItemCallback<String, RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(int position, String model, int tag, RecyclerView.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 opens the picture source dialog; other tags are ignored.
                switch (tag) {
                    case 0:
                        selectDialog.show();
                        break;
                }
            }
        });
        // The adapter is handed the photoDatas list itself, and each later change is passed to it
        // again through setData.
        publishImageAdapter.setData(photoDatas);
    }
    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }
    /**
     * This listener starts the loading dialog when compression begins, hides it on error, and on
     * success hands the compressed file to the presenter's Upload.
     */
    OnCompressListener compressListener = new OnCompressListener() {

        @Override
        public void onStart() {
            // 压缩开始前调用，可以在方法内启动 loading UI
            PublishActivity.this.showLoadDialog();
        }

        @Override
        public void onSuccess(File file) {
            // 压缩成功后调用，返回压缩后的图片文件
            try {
                // Size logging is wrapped so that a failure there cannot keep the upload below
                // from running.
                System.out.println("------- "+ ImageUtil.getFileSize(file)/1024L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            getP().Upload(file, SharePreferenceUtil.getLoginUser().getToken());
        }

        @Override
        public void onError(Throwable e) {
            // 当压缩过程出现问题时调用
            PublishActivity.this.dissmissLoadingDialog();
        }
    };
    /**
     * Only non-empty paths are compressed.
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate(){

        @Override
        public boolean apply(String path) {
            return !TextUtils.isEmpty(path);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("------------11111");
        // For a gallery pick, the content Uri is resolved to a file path. The file is scaled with
        // a limit of 640 * 1000, which is 640000, and then sent to Luban, which leaves files under
        // 50 KB as they are.
        if (requestCode == ImageUtil.REQUEST_GALLERY && resultCode == RESULT_OK) {
            System.out.println("------------2222");
            dialogDismiss();
            Uri uri = data.getData();
            pictureFile =new File(ImageUtil.getRealPathFromUri(this, uri));
            if (pictureFile.exists()) {
                System.out.println("------------3333");
                File f = ImageUtil.scalePicture(pictureFile, 640 * 1000);
                if (f != null && f.exists()) {
                    Luban.with(this).load(f).ignoreBy(50).filter(compressionPredicate)
                            .setCompressListener(compressListener).launch();
                }
            }
        }else if(requestCode== TAKE_PHOTO && resultCode == RESULT_OK){
            System.out.println("------------4444");
            dialogDismiss();
            if(pictureFile.exists()){
                System.out.println("------------5555");
                File f = ImageUtil.scalePicture(pictureFile, 640 * 1000);
                if (f != null && f.exists()) {
                    System.out.println("------------6666");
                    Luban.with(this).load(f).ignoreBy(50).filter(compressionPredicate)
                            .setCompressListener(compressListener).launch();
                }
            }else{
                showTs("图片不存在");
            }
        }else if (requestCode == 512 && resultCode == RESULT_OK) {
            // 不做处理
        }else if (requestCode == REMIND_FRIEND && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String remindFriend = bundle.getString("REMIND_FRIEND");
            String odlFriend_id = bundle.getString("REMIND_FRIEND_IDS");
            // The friend ids accumulate without removing duplicates. For example, null followed by
            // "3" gives "3", and then adding "5,6" gives "3,5,6".
            if(!TextUtils.isEmpty(friendIds)){
                friendIds+=","+odlFriend_id;
            }else{
                friendIds=odlFriend_id;
            }

            Log.e("SHAN",   "remindFriend = " + remindFriend+"friendIds = "+friendIds);
            // The returned friend text is appended, and the cursor moves to the end of the editor.
            etContent.setText(etContent.getText().toString()+remindFriend);
            etContent.setSelection(etContent.getText().toString().length());
        }else if (requestCode == TOPIC && resultCode == RESULT_OK) {
            // Every occurrence of the previous topic text is removed before the new topic is
            // appended, so only the latest topic appears in the editor.
            if(!TextUtils.isEmpty(strTopic)){
                etContent.setText(etContent.getText().toString().replace(strTopic,""));
            }

            Bundle bundle = data.getExtras();
             strTopic = bundle.getString("TOPIC");
            // A missing TOPIC_ID_CHOICE reads as 0, according to Bundle.getInt's default.
            topicId = bundle.getInt("TOPIC_ID_CHOICE");
            Log.e("SHAN",   "话题 = " + strTopic+"话题ID = "+ topicId);

            etContent.setText(etContent.getText().toString()+strTopic);
            etContent.setSelection(etContent.getText().toString().length());

        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == TAKE_PHOTO){
            // Both requested permissions must be granted, so grantResults needs at least two
            // entries before the photo is taken.
            if(grantResults.length>1&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&grantResults[1]==PackageManager.PERMISSION_GRANTED){
                pictureFile=ImageUtil.PHOTO.takePhoto(this,TAKE_PHOTO);
            }else{
                showTs("您没有授予应用拍照权限");
            }
        }else if(requestCode == 256){

            // When storage read access is granted, the gallery opens at once, as if the user had
            // tapped it again.
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                ImageUtil.getPhotoFromPhotoGallery(this);
            }else{
                showTs("您没有授予读取手机存储权限");
            }
        }
    }

    /**
     * The screen closes once the article is added.
     */
    public void addArticleSucceed(){
        finish();
    }

    public static void toPublishActivity(Activity activity) {
        Router.newIntent(activity).to(PublishActivity.class).launch();
    }

    /**
     * The two extras are read back in initView under the same keys.
     */
    public static void toPublishActivity(Activity activity, String bitmapException,String Type) {
        Router.newIntent(activity)
                .to(PublishActivity.class)
                .putString("bitmap",bitmapException)
                .putString("Type",Type)
                .launch();
        Log.e("SHAN", "toPublishActivity: "+bitmapException);
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // pictureFile comes back after recreation, so a camera result still finds its file.
        if (savedInstanceState != null) {
            pictureFile = (File) savedInstanceState.getSerializable("pictureFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pictureFile", pictureFile);
    }

    public void uploadFileSucceed(String file){
        Log.e("SHAN1", "图片链接 = " + file);
        // Each link goes just before the trailing empty entry: ["a", ""] plus "b" gives ["a", "b",
        // ""]. On reaching ten items, index 9 holds that empty entry, and removing it leaves nine
        // pictures and no empty slot.
        photoDatas.add(photoDatas.size()-1,file);
        if(photoDatas.size()==10){
            photoDatas.remove(9);
        }
        publishImageAdapter.setData(photoDatas);
        // Trimmed text decides the label colour here, while the text watcher tests untrimmed text.
        if(TextUtils.isEmpty(etContent.getText().toString().trim())){
            toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        }else{
            toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));
        }
    }


    @OnClick({R.id.tv_topic, R.id.tv_remind, R.id.tool_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topic://添加话题


                // The topic picker receives the current topicId, which is -1 when none is chosen.
                ChoiceTopicActivity.toChoiceTopicActivity(PublishActivity.this,TOPIC,topicId);
                break;
            case R.id.tv_remind://提醒好友
                ChoiceFriendActivity.toChoiceFriendActivity(PublishActivity.this,REMIND_FRIEND);
                break;
            case R.id.tool_bar_right://点击发布动态

                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    showTs(getResources().getString(R.string.toast_no_dynamic));

                }else{
                    List<String>pictures = publishImageAdapter.getDataSource();
                    // A size of one means only the empty entry is present, so at least one picture
                    // is required.
                    if(pictures.size()==1){
                        showTs(getResources().getString(R.string.toast_no_dynamic_picture));
                    }else{
                        String pictursStr = "";
                        // Empty entries are skipped and the rest are joined with commas: ["a",
                        // "b", ""] gives "a,b".
                        for(int i = 0;i<pictures.size();i++){
                            if(!TextUtils.isEmpty(pictures.get(i))) {
                                if (TextUtils.isEmpty(pictursStr)) {
                                    pictursStr = pictures.get(i);
                                } else {
                                    pictursStr += "," + pictures.get(i);
                                }
                            }
                        }
                        if (pictursStr.charAt(pictursStr.length() - 1) == ',') {
                            pictursStr = pictursStr.substring(0, pictursStr.length() - 1);
                        }
                        Log.e("SHAN","动态的图片拼接为"+pictursStr);
                        // A checked only-self box sends "0" and an unchecked one sends "1".
                        // topicId goes out as a string, and friendIds may be null.
                        getP().addArticle(token,etContent.getText().toString(),topicId+"",friendIds,pictursStr,cbOnlySelf.isChecked()?"0":"1");
                    }
                }
                break;
            default:
                break;
        }
    }
}
