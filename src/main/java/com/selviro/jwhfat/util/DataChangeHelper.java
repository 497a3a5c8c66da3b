/*
 * Keeps a local database of one user's weigh-in history and averaged readings in step with the
 * server, and hands the results to page callbacks. A data change or user switch reaches
 * queryNetLastData, which starts two downloads; each download replaces that user's rows in the
 * local store. The history download ends by passing the newest two weigh-ins to the home-page
 * callback, and the averages download ends by notifying every registered state listener. Pages
 * then read averages back from the store with queryAvgData or queryUserAvgWeightData. The one
 * shared instance holds the listener set and the two page callbacks.
 */
package com.selviro.jwhfat.util;

import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.ExtralNewAvg1Data;
import com.selviro.jwhfat.bean.ExtralWeight;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.net.http_weight.OkHttp;
import com.selviro.jwhfat.net.http_weight.RequestListener;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.crud.DataSupport;

public class DataChangeHelper {
    /**
     * Created eagerly when the class loads, so the OkHttp field below is built from
     * LightApplication.getInstance() at that moment and the application object must already exist.
     */
    private static DataChangeHelper dataChangeHelper = new DataChangeHelper();
    ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();
    private Gson gson = new Gson();
    /**
     * Listeners told when fresh averages have been stored; a listener must not add or remove
     * itself from inside onLocalAvgDataLoadFinish, because changing a HashSet while iterating it
     * throws ConcurrentModificationException.
     */
    private HashSet<OnDataStateChangeCallback> onDataStateChangeCallbackHashSet = new HashSet<>();
    OkHttp okHttp = new OkHttp(LightApplication.getInstance());
    boolean needRequestNet = false;
    /**
     * Each page callback is a single slot: setting a new one replaces the old, and null disables
     * that page's notifications.
     */
    private OnHomePageDataChangeCallback onHomePageDataChangeCallback;
    private OnHistoryPageDataChangeCallback onHistoryPageDataChangeCallback;

    private DataChangeHelper() {
    }

    public static DataChangeHelper getDataChangeHelper() {
        return dataChangeHelper;
    }

    /**
     * A callback that is already registered is ignored, so each one is notified at most once per
     * event.
     */
    public void addListener(OnDataStateChangeCallback onDataStateChangeCallback) {
        if (!onDataStateChangeCallbackHashSet.contains(onDataStateChangeCallback)) {
            onDataStateChangeCallbackHashSet.add(onDataStateChangeCallback);
        }
    }

    /**
     * Removing a callback that was never added does nothing.
     */
    public void removeListener(OnDataStateChangeCallback onDataStateChangeCallback) {
        if (onDataStateChangeCallbackHashSet.contains(onDataStateChangeCallback)) {
            onDataStateChangeCallbackHashSet.remove(onDataStateChangeCallback);
        }
    }

    /**
     * Reads averages for one period type from the local store and delivers them synchronously on
     * the caller's thread through onDateChange. The type becomes the dateType text, matching the
     * codes the averages download writes: "1" day, "2" week, "3" month and "4" year lists.
     */
    public void queryAvgData(UserInfoDTO currentUser, int type) {
        Log.e("SHAN---5-1", currentUser.getId());
        final List<AvgDataEntity>[] userDateResutl = new List[]{null, null};
        // A null user type falls to the else branch. Type 1 users also need a nonzero bmi; other
        // users only need a nonzero weight.
        if (currentUser.getUserType() != null && currentUser.getUserType() == 1) {
            //查询平均值
            List<AvgDataEntity> avgInfoList = DataSupport
                    .where("userId=? and weight!=0 and bmi!=0 and dateType=?", currentUser.getId(), type + "")
                    .find(AvgDataEntity.class);
            userDateResutl[0] = avgInfoList;
        } else {
            List<AvgDataEntity> avgInfoList = DataSupport
                    .where("userId=? and weight!=0 and dateType=?", currentUser.getId(), type + "")
                    .find(AvgDataEntity.class);

            userDateResutl[0] = avgInfoList;
        }
        Log.e("SHAN---5", "run: " + userDateResutl[0]);
        // The second list keeps only rows whose nine body-composition fields are all nonzero.
        // Weight and body-fat averages share one table, so a week row from the fat list with
        // weight 0 matches this query but not the weight query above.
        onDateChange(currentUser, type, userDateResutl[0], DataSupport
                .where("userId=? and  fatOf!=0 and moisture!=0  and muscleOf !=0 and boneWeightOf!=0 and boneWeight!=0 and basalMetabolism!=0 and visceralFatLevel!=0 and proteinOf!=0 and dateType=?", currentUser.getId(), type + "")
                .find(AvgDataEntity.class));
    }

    /**
     * Runs only when a home-page callback is set. Type 1 users get day averages (dateType "1")
     * with nonzero weight and bmi; other users get week averages (dateType "2") with nonzero
     * weight only.
     */
    public void queryUserAvgWeightData(UserInfoDTO currentUser) {
        if (onHomePageDataChangeCallback != null) {
            try {
                // A null user type throws on unboxing; like any other failure in this block it is
                // caught, so the callback is simply not called.
                if (currentUser.getUserType() == 1) {
                    List<AvgDataEntity> avgInfoList = DataSupport
                            .where("userId=? and weight!=0 and bmi!=0 and dateType=?", currentUser.getId(),
                                    1 + "")
                            .find(AvgDataEntity.class);
                    LogUtils.e("deug==data==?" + avgInfoList.toString());
                    onHomePageDataChangeCallback.onHomePageAvgDataAnalysis(currentUser, avgInfoList);
                } else {
                    List<AvgDataEntity> avgInfoList = DataSupport
                            .where("userId=? and weight!=0 and dateType=?", currentUser.getId(), 2 + "")
                            .find(AvgDataEntity.class);
                    LogUtils.e("deug==data==?" + avgInfoList.toString());
                    onHomePageDataChangeCallback.onHomePageAvgDataAnalysis(currentUser, avgInfoList);
                }
            } catch (Throwable e) {

            }
        }
    }

    /**
     * The current user is read from shared preferences inside the new thread, so both the
     * history-page notice and the downloads start off the caller's thread.
     */
    public void onDataChange(final String msg) {
        //刷新界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserInfoDTO currentUser = SharePreferenceUser.readShareMember(LightApplication.getApplication())
                        .getUser();
                LogUtils.e("==========================================");
                LogUtils.e(currentUser.getNickName() + "|    数据变化了  " + msg + "" + "   ==========================");
                LogUtils.e(currentUser.getNickName() + "|    那就先删除本地该用户的所有平均数据  ==========================");
                LogUtils.e("==========================================");
                // Tells the history page that network data is on the way before the downloads
                // begin.
                if (onHistoryPageDataChangeCallback != null) {
                    onHistoryPageDataChangeCallback.onDataChangeForNet();
                }
                queryNetLastData(currentUser);
            }
        }).start();
    }


    /**
     * Forwards query results to the history page; without that callback the results are dropped.
     */
    public void onDateChange(final UserInfoDTO currentUser, int type, List<AvgDataEntity> avgData,
                             List<AvgDataEntity> avgBodyfatData) {
        if (onHistoryPageDataChangeCallback != null) {
            Log.e("SHAN---4", "run: " + avgData);
            onHistoryPageDataChangeCallback.onWeightDataAnalysis(currentUser, type, avgData, avgBodyfatData);
        }
    }

    /**
     * The history page is notified on the caller's thread, while the downloads run on a new
     * thread; a null user skips the downloads.
     */
    public void onUserChoice(final UserInfoDTO currentUser) {
        if (onHistoryPageDataChangeCallback != null) {
            onHistoryPageDataChangeCallback.onDataChangeForNet();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("==========================================");
                LogUtils.e("|    切换用户     ==========================");
                if (currentUser != null) {
                    LogUtils.e(currentUser.getNickName() + "==>" + currentUser.getId());
                    LogUtils.e("==========================================");
                    queryNetLastData(currentUser);
                }
            }
        }).start();

    }

    /**
     * Called once the averages download has saved its rows, so listeners can re-query the local
     * store.
     */
    private void invokeLocalAvgDataLoadFinish() {
        for (OnDataStateChangeCallback onDataStateChangeCallback : onDataStateChangeCallbackHashSet) {
            onDataStateChangeCallback.onLocalAvgDataLoadFinish();
        }
    }

    public void setOnHomePageDataChangeCallback(OnHomePageDataChangeCallback onHomePageDataChangeCallback) {
        this.onHomePageDataChangeCallback = onHomePageDataChangeCallback;
    }

    public void setOnHistoryPageDataChangeCallback(OnHistoryPageDataChangeCallback onHistoryPageDataChangeCallback) {
        this.onHistoryPageDataChangeCallback = onHistoryPageDataChangeCallback;
    }

    /**
     * Starts the history download, then the averages download; each reports through its own
     * callback rather than a return value.
     */
    public void queryNetLastData(UserInfoDTO user) {
        Log.e("SHAN---", "下载最新的用户历史数据完成：  " + user.getId());
        Log.e("SHAN---", "11当前用户ID: " + user.getId());
        downLoadUserHistoryData(user);
        downloadUserAllAvgData(user.getId());
    }

    /**
     * 下载所有历史
     */
    private void downLoadUserHistoryData(final UserInfoDTO userInfoDTO) {
        // Start time is captured here so the log reports the full request time, not just the
        // database work.
        final long startTime = System.currentTimeMillis();
        Log.e("SHAN", "  1当前用户ID: " + userInfoDTO.getId());
        okHttp.selectUserTests(userInfoDTO.getId(), new RequestListener<DataMessageDTO<ExtralWeight>>(false) {
            @Override
            public void onSuccess(DataMessageDTO<ExtralWeight> s) {
                // The local history is replaced only when the server returns a non-empty list; an
                // empty or missing list keeps the existing rows.
                if (s != null && s.getData() != null && s.getData().getList() != null && s.getData().getList().size() > 0) {
                    //1 先删除本地
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // Deleting before saving keeps the user's rows from being duplicated on each
                    // download. The last-two query below finds the saved rows only if the server
                    // entries carry this userId, since it is not set here.
                    DataSupport.deleteAll(WeightHistoryEntity.class, "userId=?", userInfoDTO.getId());
                    Log.e("SHAN", "2当前用户ID: " + userInfoDTO.getId());

                    //2 新增到本地
                    DataSupport.saveAll(s.getData().getList());
                    LogUtils.e("debug===删除+保存用户的历史记录用时==" + (System.currentTimeMillis() - currentTimeMillis1));
                }
                // The newest two weigh-ins are read from the store, not from the response, so the
                // home page still gets local data when the server list was empty.
                LogUtils.e("下载最新的用户历史数据完成，用时:" + (System.currentTimeMillis() - startTime) + " 毫秒；通知本地去查询");
                //通知本地去查询
                loadUserLastTwoData(DataSupport.where("userId=?", userInfoDTO.getId()).order("createTime desc").limit(2)
                        .find(WeightHistoryEntity.class));
            }
        });
    }

    /**
     * 下载用户所有的平均数据
     */
    private void downloadUserAllAvgData(final String userId) {
        //1.get最新的数据
        //2.删除本地的数据
        //3、保存到本地
        //4、刷新界面
        LogUtils.e("下载用户所有的平均数据");
        // Each list is tagged with a dateType and this userId before saving so the local queries
        // can find it by period and user.
        final long startTime = System.currentTimeMillis();
        okHttp.queryUserAllAvgData(userId, new RequestListener<DataMessageDTO<ExtralNewAvg1Data>>(false) {
            @Override
            public void onSuccess(DataMessageDTO<ExtralNewAvg1Data> s) {
                // All of this user's averages are deleted whenever the request succeeds, even if
                // the response holds no lists, in which case the user has no stored averages until
                // the next download.
                LogUtils.e(userId + "得到了用户的平均数据，先删除本地的数据，然后插入===>" + new Gson().toJson(s));
                //1 删除
                DataSupport.deleteAll(AvgDataEntity.class, "userId=?", userId);

                //2 保存
                //2.1体重和bmi
                if (s.getData() != null && s.getData().getWeightAndBmi() != null) {
                    //2.1.1 天
                    if (s.getData().getWeightAndBmi().getListForDay() != null && s.getData().getWeightAndBmi().getListForDay().size() > 0) {
                        // Day entries get dateType "1"; the week, month and year blocks below use
                        // "2", "3" and "4", the same codes queryAvgData receives as its type.
                        List<AvgDataEntity> listForDay = s.getData().getWeightAndBmi().getListForDay();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("1");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }

                    //2.1.2 周
                    if (s.getData().getWeightAndBmi().getListForWeek() != null && s.getData().getWeightAndBmi().getListForWeek().size() > 0) {
                        List<AvgDataEntity> listForDay = s.getData().getWeightAndBmi().getListForWeek();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("2");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }

                    //2.1.3 月
                    if (s.getData().getWeightAndBmi().getListForMonth() != null && s.getData().getWeightAndBmi().getListForMonth().size() > 0) {
                        List<AvgDataEntity> listForDay = s.getData().getWeightAndBmi().getListForMonth();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("3");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }

                    //2.1.4 年
                    if (s.getData().getWeightAndBmi().getListForYear() != null && s.getData().getWeightAndBmi().getListForYear().size() > 0) {
                        List<AvgDataEntity> listForDay = s.getData().getWeightAndBmi().getListForYear();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("4");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }
                }

                //2.2体脂
                if (s.getData() != null && s.getData().getFatAndOthers() != null) {
                    //2.1.1 天
                    if (s.getData().getFatAndOthers().getListForDay() != null && s.getData().getFatAndOthers().getListForDay().size() > 0) {
                        // Body-fat lists use the same period codes and the same table as the
                        // weight lists; the nonzero-field filters in queryAvgData tell them apart.
                        List<AvgDataEntity> listForDay = s.getData().getFatAndOthers().getListForDay();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("1");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }

                    //2.1.2 周
                    if (s.getData().getFatAndOthers().getListForWeek() != null && s.getData().getFatAndOthers().getListForWeek().size() > 0) {
                        List<AvgDataEntity> listForDay = s.getData().getFatAndOthers().getListForWeek();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("2");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }

                    //2.1.3 月
                    if (s.getData().getFatAndOthers().getListForMonth() != null && s.getData().getFatAndOthers().getListForMonth().size() > 0) {
                        List<AvgDataEntity> listForDay = s.getData().getFatAndOthers().getListForMonth();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("3");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }

                    //2.1.4 年
                    if (s.getData().getFatAndOthers().getListForYear() != null && s.getData().getFatAndOthers().getListForYear().size() > 0) {
                        List<AvgDataEntity> listForDay = s.getData().getFatAndOthers().getListForYear();
                        for (AvgDataEntity avgDataEntity : listForDay) {
                            avgDataEntity.setDateType("4");
                            avgDataEntity.setUserId(userId);
                        }
                        DataSupport.saveAll(listForDay);
                    }
                }
                // Listeners are notified only after all eight lists have been saved, so a re-query
                // sees the complete set.
                LogUtils.e("平均数据下载完成，用时:" + (System.currentTimeMillis() - startTime) + " 毫秒；通知本地去查询");
                //通知本地去查询
                invokeLocalAvgDataLoadFinish();
            }
        });
    }

    /**
     * Local-only form of the last step of the history download: sends the newest two weigh-ins,
     * newest first, without a network request.
     */
    public void queryLastTwoData(UserInfoDTO userInfoDTO) {
        loadUserLastTwoData(DataSupport.where("userId=?", userInfoDTO.getId()).order("createTime desc").limit(2)
                .find(WeightHistoryEntity.class));
    }

    /**
     * The list may hold zero, one or two entries; it is dropped when no home-page callback is set.
     */
    private void loadUserLastTwoData(List<WeightHistoryEntity> data) {
        if (onHomePageDataChangeCallback != null) {
            onHomePageDataChangeCallback.onLastTwoData(data);
        }
    }

    /**
     * Registered through addListener; any number can listen at once.
     */
    public interface OnDataStateChangeCallback {
        void onLocalAvgDataLoadFinish();
    }

    /**
     * onLastTwoData receives the newest weigh-ins after a download or a local query;
     * onHomePageAvgDataAnalysis receives the averages found by queryUserAvgWeightData.
     */
    public interface OnHomePageDataChangeCallback {
        void onLastTwoData(List<WeightHistoryEntity> data);

        void onHomePageAvgDataAnalysis(UserInfoDTO currentUser, List<AvgDataEntity> avgData);
    }

    /**
     * onDataChangeForNet announces that a download is starting; onWeightDataAnalysis receives the
     * weight and body-fat averages found by queryAvgData.
     */
    public interface OnHistoryPageDataChangeCallback {
        void onDataChangeForNet();

        void onWeightDataAnalysis(UserInfoDTO currentUser, int type, List<AvgDataEntity> avgData,
                                  List<AvgDataEntity> avgBodyfatData);
    }
}
