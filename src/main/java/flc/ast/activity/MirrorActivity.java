/*
 * Turns the front camera into a mirror with three mutually exclusive toggles, a brightness slider
 * and a photo button that saves the shot to the device album. initView wires the buttons to
 * onClickCallback, and initData sets up the camera and the slider. The camera listener converts
 * each captured picture to a bitmap and stores it in one of two ways. From Android Q onward it
 * goes through MediaStore; before that it is written as a file under the public DCIM folder,
 * followed by a media-scan broadcast. The boolean flags record which toggle is active, and
 * brightness is changed through the window's layout params.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.q;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.databinding.ActivityMirrorBinding;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import yan.jiguan.jia.R;

public class MirrorActivity extends BaseNoModelActivity<ActivityMirrorBinding> {

    /**
     * At most one of these three flags is true after any click, because each toggle case sets its
     * own flag and clears the other two.
     */
    private boolean isDb=false;
    private boolean isLb=false;
    private boolean isDg=false;

    @Override
    public int onCreate() {
        return R.layout.activity_mirror;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.pzButton.setOnClickListener(this);
        mDataBinding.dbButton.setOnClickListener(this);
        mDataBinding.lbButton.setOnClickListener(this);
        mDataBinding.dgButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initCameraView();
        //获取进度条动作
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider's progress is passed unchanged as the brightness value, which
                // setBrightness divides by 255.
                setBrightness(MirrorActivity.this,seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case  R.id.iv_mirror_pz:
                // Capture starts only from the helper's granted callback, so if permission is
                // refused no picture is taken.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("图片将会保存到本地相册，需申请文件存储权限，是否申请权限？")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                clickTakePic();
                            }
                        }).request();
                break;
            case  R.id.iv_mirror_db:
                // Opens or closes dbLayout, and always hides dgLayout and deselects the other two
                // buttons.
                if (isDb){
                    isDb=false;
                    mDataBinding.dbLayout.setVisibility(View.GONE);
                }else {
                    isDb=true;
                    mDataBinding.dbLayout.setVisibility(View.VISIBLE);
                }
                mDataBinding.dbButton.setSelected(isDb);
                mDataBinding.lbButton.setSelected(false);
                mDataBinding.dgButton.setSelected(false);
                mDataBinding.dgLayout.setVisibility(View.GONE);
                isLb=false;
                isDg=false;
                break;
            case  R.id.iv_mirror_lb:
                // This toggle changes only selection state. It has no panel of its own and closes
                // both of the others.
                if (isLb){
                    isLb=false;
                }else {
                    isLb=true;
                }
                mDataBinding.lbButton.setSelected(isLb);
                mDataBinding.dbButton.setSelected(false);
                mDataBinding.dgButton.setSelected(false);
                mDataBinding.dbLayout.setVisibility(View.GONE);
                mDataBinding.dgLayout.setVisibility(View.GONE);
                isDb=false;
                isDg=false;
                break;
            case  R.id.iv_mirror_dg:
                // Turning this toggle on raises brightness to 200 (200/255 ≈ 0.78 of full).
                // Turning it off sets 10 (≈ 0.04). The slider position is not moved to match.
                if (isDg){
                    isDg=false;
                    mDataBinding.dgLayout.setVisibility(View.GONE);
                    setBrightness(this,10);
                }else {
                    isDg=true;
                    mDataBinding.dgLayout.setVisibility(View.VISIBLE);
                    setBrightness(this,200);
                }
                mDataBinding.dgButton.setSelected(isDg);
                mDataBinding.dbButton.setSelected(false);
                mDataBinding.lbButton.setSelected(false);
                mDataBinding.dbLayout.setVisibility(View.GONE);
                isDb=false;
                isLb=false;
                break;
        }
    }
    /**
     * 拍照
     */
    private void clickTakePic() {
        // Returning while a capture is in progress keeps a second takePicture call from
        // overlapping the first.
        if (mDataBinding.cameraView.isTakingPicture()) { //判断正在拍照
            return;
        }
        //调用拍照
        mDataBinding.cameraView.takePicture();
    }

    //设置屏幕亮度
    private void setBrightness(Activity activity, int brightness){
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Maps a 0–255 value onto the window's 0–1 brightness scale; for example, 128 gives about
        // 0.50.
        params.screenBrightness = brightness * (1f / 255f);
        activity.getWindow().setAttributes(params);
    }

    private void initCameraView() {
        //绑定生命周期
        mDataBinding.cameraView.setLifecycleOwner(this);
        //初始化图片宽高
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        final int maxArea = width * height;
        // A size is kept only if its area is at most the screen area and its width equals the
        // screen width. On a 1080×2340 screen maxArea is 2,527,200, so 1080×1920 qualifies while
        // 1440×1080 fails the width test.
        SizeSelector maxSize = SizeSelectors.maxArea(maxArea);
        // The filter compares the size's width with the screen width. Both selectors are passed to
        // SizeSelectors.and to pick the picture size.
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == width);
        //设置PictureSize,有效分辨率
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxSize, widthSelector));
        //设置拍照监听接口
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions info) {
                // Switches to the front lens each time the camera reports it has opened.
                mDataBinding.cameraView.setFacing(Facing.FRONT);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The progress dialog stays up until onBitmapReady has finished trying to save.
                showDialog("拍照中");
                Size size = result.getSize();
                int outHeight = size.getHeight();
                int outWidth = size.getWidth();
                int screenWidth = DensityUtil.getWith(mContext);
                int screenHeight = DensityUtil.getHeight(mContext);
                // Output is capped at the screen size only when the captured area is larger.
                // Example: a 3000×4000 capture (12,000,000 pixels) on a 1080×2340 screen is
                // requested as 1080×2340, while a 720×1280 capture keeps its own size.
                if (outWidth * outHeight > screenWidth * screenHeight) { //如果拍摄的图片超过了屏幕分辨率
                    outWidth = screenWidth;
                    outHeight = screenHeight;
                }
                result.toBitmap(outWidth, outHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // dirName is replaced by the package name when empty, and that value names
                        // the album subfolder.
                        String dirName = "";
                        if (TextUtils.isEmpty(dirName)) {
                            dirName = Utils.getApp().getPackageName();
                        }
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        // With the PNG format chosen here the extension is "PNG", so a file is
                        // named like <millis>_100.PNG. Only JPEG would map to "JPG".
                        String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                        String fileName = System.currentTimeMillis() + "_100." + extension;
                        // From Q onward the picture goes through MediaStore. On older versions it
                        // is written straight to a file and needs the legacy storage permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            saveImage2AlbumQ(bitmap, dirName, fileName, format);
                        } else {
                            // Without that permission the save is skipped after logging, but the
                            // dialog is still dismissed below.
                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                            } else {
                                // The target path is DCIM/<dirName>/<fileName> in public external
                                // storage.
                                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                File file = new File(dir, dirName + "/" + fileName);
                                boolean res = false;
                                if (q.b(bitmap)) {
                                    Log.e("ImageUtils", "bitmap is empty.");
                                } else if (bitmap.isRecycled()) {
                                    Log.e("ImageUtils", "bitmap is recycled.");
                                } else {
                                    //删除旧文件后重新创建
                                    boolean created;
                                    // An existing file is deleted first. Creation is attempted
                                    // only if that deletion succeeds (or nothing existed) and the parent
                                    // directory exists or can be made.
                                    if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                                        try {
                                            created = file.createNewFile();
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                            created = false;
                                        }
                                    } else {
                                        created = false;
                                    }
                                    // When the file could not be prepared nothing is written and
                                    // res stays false, so no scan is sent.
                                    if (!created) {
                                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                                    } else {
                                        //写入
                                        OutputStream os = null;
                                        try {
                                            os = new BufferedOutputStream(new FileOutputStream(file));
                                            // Quality 100 is passed, but PNG is lossless and
                                            // ignores it. res records whether compress succeeded
                                            // and gates the scan broadcast below.
                                            res = bitmap.compress(format, 100, os);
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        } finally {
                                            // Closing in finally flushes the buffered bytes. A
                                            // failed close is only logged and does not change res.
                                            if (os != null) {
                                                try {
                                                    os.close();
                                                } catch (IOException ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                                if (res) {
                                    //通知系统扫描新图片
                                    if (file.exists()) {
                                        // The broadcast asks the media scanner to index the new
                                        // file so it appears in gallery apps.
                                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                                        Utils.getApp().sendBroadcast(intent);
                                    }
                                }
                            }
                        }
                        // Reached after each branch above, including the logged failures, so the
                        // dialog closes once saving has been attempted.
                        dismissDialog();
                    }
                });
            }
        });
    }

    /**
     * Inserts a pending MediaStore row with name, MIME type and a DCIM/<dirName> relative path,
     * then writes the bitmap into the returned Uri and clears the pending flag. If any step
     * throws, the row is deleted so no empty entry is left in the album. If insert returns null,
     * nothing is written.
     */
    private void saveImage2AlbumQ(Bitmap src, String dirName, String fileName, Bitmap.CompressFormat format) {
        //创建
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        // For PNG this yields "image/png".
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + format.name().toLowerCase());
        Uri insertUri;
        // The external images collection is used when storage is mounted; otherwise the internal
        // one is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
        //插入
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(insertUri, values);
        OutputStream os = null;
        if (uri != null) {
            try {
                os = Utils.getApp().getContentResolver().openOutputStream(uri);
                //写入
                src.compress(format, 100, os);
                //更新
                values.clear();
                // Clearing values first means the update sets only IS_PENDING back to 0, which
                // makes the image visible.
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                Utils.getApp().getContentResolver().update(uri, values, null, null);
                UriUtils.uri2File(uri);
            } catch (Exception ex) {
                Utils.getApp().getContentResolver().delete(uri, null, null);
                ex.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
