/*
 * Uploads local files to an OSS bucket with temporary STS credentials and reports a public URL for
 * each stored object through OssUploadCallback. Each instance builds one OSSClient in its
 * constructor. The public upload methods only pick a folder prefix and choose how the upload runs:
 * upload blocks the calling thread, while uploadAsync uses the SDK's asynchronous call and reports
 * progress. Both paths name the object with getKeyName and build the returned URL with publicUrl,
 * using the same bucket and endpoint fields.
 */
package com.selviro.jwhfat.utils;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.bean.StsTokenBean;

import java.io.File;

public class OssUploadUtils {

    private String bucketName = "jh-qingleme";
    /** The OSS endpoint: system property jwhfat.ossEndpoint (e.g. the stub server's http://host:port), else Aliyun's. */
    private String endpoint = System.getProperty("jwhfat.ossEndpoint", "oss-cn-hangzhou.aliyuncs.com");
    private OSSClient ossClient;

    public OssUploadUtils(StsTokenBean stsTokenBean) {

        // The key id, secret and security token are fixed for this client's lifetime, and nothing
        // in this class refreshes them.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsTokenBean.getAccessKeyId(), stsTokenBean.getAccessKeySecret(), stsTokenBean.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // endpoint is a field initializer, so it has already been read from the system property by
        // the time the client is built here. Changing the property later affects only new
        // instances.
        ossClient = new OSSClient(WealhubApp.getApplication(), endpoint, credentialProvider, conf);
    }

    /**
     * Uses the same client configuration as the bean constructor but takes the three STS values
     * directly.
     */
    public OssUploadUtils(String keyId, String key, String token) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(keyId, key, token);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        ossClient = new OSSClient(WealhubApp.getApplication(), endpoint, credentialProvider, conf);
    }

    /**
     * Replaces the file's base name with the current time in milliseconds and keeps only the text
     * from the last dot onward. At time 1234, "photo.jpg" gives "1234.jpg" and "a.tar.gz" gives
     * "1234.gz". A name with no dot, such as "avatar", is appended whole as "1234avatar". Two
     * uploads in the same millisecond with the same suffix get the same key.
     */
    private String getKeyName(String originName) {

        String keyName = "";

        if (originName.contains(".")) {
            //获取文件后缀 从最后一个 . 开始
            String name = originName.substring(originName.lastIndexOf("."));
            keyName = System.currentTimeMillis() + name;
        } else {
            keyName = System.currentTimeMillis() + originName;
        }
        return keyName;
    }

    /** An endpoint set with its scheme (an IP address, as the stub server's) is addressed by path, Aliyun's by bucket host. */
    private String publicUrl(String files) {
        return endpoint.contains("://") ? endpoint + "/" + bucketName + "/" + files : "https://" + bucketName + "." + endpoint + "/" + files;
    }

    /**
     * Uploads into "header/" through the blocking path. The calling thread is held until the
     * request ends, so on Android this call belongs off the main thread.
     */
    public void uploadHeader(File file, OssUploadCallback callback) {

        upload(file, "header", callback);
    }

    public void uploadFeedback(File file, OssUploadCallback callback) {
        upload(file, "feedback", callback);
    }

    public void uploadFoodImage(File file, OssUploadCallback callback) {
        upload(file, "foodImg", callback);
    }

    /**
     * Uploads into "cookbook/image/" without blocking, and the callback also receives byte
     * progress.
     */
    public void uploadCookSetp(File file, OssUploadCallback callback) {
        uploadAsync(file, "cookbook/image", callback);
    }

    public void uploadTest(File file, OssUploadCallback callback) {
        uploadAsync(file, "test", callback);
    }

    /**
     * Calls the callback on the calling thread before returning and never calls onProgress.
     * Client-side errors such as network failures and server-side errors each map to a fixed
     * failure string, and their details go only to the log.
     */
    private void upload(File file, String dir, OssUploadCallback callback) {

        String files = dir + "/" + getKeyName(file.getName());

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, files, file.getAbsolutePath());

        try {
            // Waits for the SDK to finish, including the up to two retries configured in the
            // constructor.
            PutObjectResult putResult = ossClient.putObject(put);

            String url = publicUrl(files);
            // Success is reported before the result is logged, so the callback runs even if
            // logging is never reached.
            callback.onSuccess(url);


            Log.d("PutObject", "UploadSuccess");

            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());

        } catch (ClientException e) {
            // 本地异常如网络异常等。
            callback.onFailure("客户端异常");
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常。
            callback.onFailure("服务端异常");

            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * Returns as soon as the request is handed to the SDK. The callbacks capture files, so the URL
     * they build always matches the key that was sent.
     */
    private void uploadAsync(File file, String dir, OssUploadCallback callback) {
        String files = dir + "/" + getKeyName(file.getName());
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, files, file.getAbsolutePath());
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Forwards each progress event from the SDK, passing sizes in bytes.
                callback.onProgress(currentSize, totalSize);
            }
        });

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = publicUrl(files);

                Log.d("oss-PutObject", "UploadSuccess");
                Log.d("oss-ETag", result.getETag());
                Log.d("oss-RequestId", result.getRequestId());
                callback.onSuccess(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                String msg = "";
                // When both exceptions are present, the service message assigned below overwrites
                // the client one. When neither is present, onFailure receives an empty string.
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    clientException.printStackTrace();
                    msg = clientException.getMessage();
                    Log.e("oss-clientExcepion", clientException.getMessage());
                }

                if (serviceException != null) {
                    // 服务异常。
                    msg = serviceException.getMessage();
                    Log.e("oss-ErrorCode", serviceException.getErrorCode());
                    Log.e("oss-RequestId", serviceException.getRequestId());
                    Log.e("oss-HostId", serviceException.getHostId());
                    Log.e("oss-RawMessage", serviceException.getRawMessage());
                }

                callback.onFailure(msg);
            }
        });
    }

    /**
     * Receives the outcome of one upload. Only uploads made through uploadAsync ever call
     * onProgress.
     */
    public interface OssUploadCallback {

        void onSuccess(String url);

        void onFailure(String message);

        void onProgress(long currentSize, long totalSize);

    }

}
