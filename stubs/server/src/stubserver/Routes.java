/* Backend stand-in (stubs/server): every endpoint, one line each.
   To add one: write its handler in the area's file and add a line here. */
package stubserver;

final class Routes {
    private Routes() {
    }

    static void register(Router r) {
        // version (public)
        r.post("api/version/getNewestAppVersion.v320", VersionApi::newest);
        // captcha, codes, logins (public)
        r.post("api/member/getCaptcha.v3145", AuthApi::getCaptcha);
        r.post("api/member/checkCaptcha.v3145", AuthApi::checkCaptcha);
        r.post("api/member/sendSmsCode.v3145", AuthApi::sendSmsCode);
        r.post("api/member/login.v320", AuthApi::login);
        r.post("api/member/loginBySmsCode.v320", AuthApi::loginBySmsCode);
        r.post("api/member/loginTPOS.v320", AuthApi::loginTPOS);
        r.post("api/member/oneKeylogin.v330", AuthApi::oneKeylogin);
        r.post("api/member/checkSmsCode.v3150", AccountApi::checkSmsCode);
        r.post("api/member/updatePassword.v3150", AccountApi::resetPassword);
        // member (token)
        r.post("api/member/checkLoginDevice.v3100", MemberApi::checkLoginDevice);
        r.post("api/member/addPassword.v320", AccountApi::addPassword);
        r.post("api/member/updatePassword.v320", AccountApi::changePassword);
        r.post("api/member/checkMobileOrEamil.v320", AccountApi::checkMobileOrEamil);
        r.post("api/member/addMobileOrEamil.v321", AccountApi::addMobileOrEamil);
        r.post("api/member/updateMobileOrEamil.v320", AccountApi::updateMobileOrEamil);
        r.post("api/member/getBindTposType.v320", AccountApi::getBindTposType);
        r.post("api/member/userBindTPOS.v320", AccountApi::userBindTPOS);
        r.post("api/member/userUnbindTpos.v320", AccountApi::userUnbindTpos);
        r.post("api/member/setAccountDataMerge.v3150", AccountApi::setAccountDataMerge);
        r.post("api/member/delete.v320", AccountApi::deleteMember);
        // profile, family users, health file (token)
        r.get("api/member/getUser.v320", UserApi::getUser);
        r.post("api/member/updateInfo.v320", UserApi::updateInfo);
        r.get("api/user/selectUsers.v320", UserApi::selectUsers);
        r.post("api/user/addDefUser.v320", UserApi::addDefUser);
        r.post("api/user/addAndUpdateUser.v320", UserApi::addAndUpdateUser);
        r.post("api/user/delUser.v320", UserApi::delUser);
        r.get("api/plan/info.v3150", HealthFileApi::planInfo);
        r.get("api/record/detail.v3160", HealthFileApi::detail);
        r.post("api/version/getInnerPushVersionAfterLogging.v3149", VersionApi::innerPush);
        // uploads: the STS token (the objects themselves: OssApi.serve)
        r.post("api/oss/getStsToken.v330", OssApi::getStsToken);
        // units, messages, push switches, feedback (token)
        r.post("api/common/getCountriesAndUnit.v350", UnitApi::countriesAndUnit);
        r.post("api/userMessage/queryMessages.v3110", MessageApi::queryMessages);
        r.post("api/userMessage/setReadMessage.v380", MessageApi::setRead);
        r.post("api/userMessage/setMessageReadedByIds.v3130", MessageApi::setReadByIds);
        r.post("api/userMessage/setAllReadMessage.v380", MessageApi::setAllRead);
        r.get("api/pushswitch/querySwitch.v3100", MessageApi::querySwitch);
        r.get("api/pushswitch/setSwitch.v3100", MessageApi::setSwitch);
        r.post("api/qt/addFeekBack.v320", FeedbackApi::add);
        r.post("api/qt/selectFeedBack.v380", FeedbackApi::list);
        r.get("api/qt/queryDetailById.v3100", FeedbackApi::detail);
        r.post("api/qt/addFeedBackReply.v360", FeedbackApi::addReply);
        r.post("api/qt/setFeedBackStatus.v360", FeedbackApi::setRead);
        r.post("api/qt/setCloseStatus.v3100", FeedbackApi::setClose);
        // measurement records, baby records (token)
        r.post("api/user/selectOneUserTest.v320", RecordApi::selectOneUserTest);
        r.post("api/user/selectAssignUserTest.v320", RecordApi::selectAssignUserTest);
        r.get("api/user/selectUserRecords.v320", RecordApi::selectUserRecords);
        r.get("api/user/deleteUserRecord.v320", RecordApi::deleteUserRecord);
        r.get("api/user/getUserHealthReport.v320", RecordApi::getUserHealthReport);
        r.get("api/user/getMemberByUser.v320", RecordApi::getMemberByUser);
        r.post("api/user/saveBabyScaleData.v390", RecordApi::saveBabyScaleData);
        r.post("api/user/getLastestBabyscaleRecord.v390", RecordApi::getLastestBabyscaleRecord);
        r.post("api/user/selectUserChildren.v320", RecordApi::selectUserChildren);
        r.post("api/user/calculateAndSaveUserTest.v321", WeighApi::calculateAndSaveUserTest);
        r.post("api/user/saveWeighingScaleData.v360", WeighApi::saveWeighingScaleData);
        r.post("api/user/saveOfflineData.v3100", WeighApi::saveOfflineData);
        r.post("api/user/saveManualData.v3150", WeighApi::saveManualData);
        r.post("api/user/setIsSkipBloodvesselAge.v3130", WeighApi::setIsSkipBloodvesselAge);
        r.get("api/user/getMoreUserHealthReport/v3.15.1", WeighApi::getMoreUserHealthReport);
        r.get("api/user/queryFirstPageTabInfo.v3150", WeighApi::queryFirstPageTabInfo);
        r.post("api/health/addOrUpdate.v3140", HealthDataApi::addOrUpdate);
        r.post("api/health/addOrUpdate.v3160", HealthDataApi::addOrUpdate);
        // blood pressure (token)
        r.post("api/pressure/saveUserBloodPressure.v360", BloodApi::save);
        r.post("api/pressure/selectBloodpressureRecords.v360", BloodApi::records);
        r.post("api/pressure/delUserBloodPressureRecord.v360", BloodApi::delete);
        r.post("api/pressure/selectUserBloodPressureReport.v360", BloodApi::recent);
        r.post("api/pressure/selectUserBloodPressureReportByDate.v360", BloodApi::byDate);
        r.post("api/pressure/selectMoreUserBloodpressureReport.v360", BloodApi::byDate);
        r.post("api/pressure/selectLastestBloodpressure.v360", BloodApi::latest);
        r.post("api/pressure/selectLastestBloodpressureRecord.v360", BloodApi::one);
        // jump rope (token)
        r.post("api/ropeskip/saveRopeSkipRecord.v370", RopeApi::save);
        r.post("api/ropeskip/selectRopeSkipRecordById.v370", RopeApi::byId);
        r.post("api/ropeskip/selectFirstPageReport.v370", RopeApi::firstPage);
        r.post("api/ropeskip/selectMoreReportTotal.v370", RopeApi::total);
        r.post("api/ropeskip/selectMoreReport.v370", RopeApi::report);
        r.post("api/ropeskip/selectRopeSkipHistory.v370", RopeApi::history);
        r.post("api/ropeskip/delRoleSkipRecord.v370", RopeApi::delete);
        // bound devices and the product catalogue (token)
        r.post("api/device/queryDeviceList.v3130", DeviceApi::queryDeviceList);
        r.post("api/device/bindUserDevice.v3130", DeviceApi::bindUserDevice);
        r.post("api/device/setUserDeviceStatus.v3130", DeviceApi::setUserDeviceStatus);
        r.post("api/device/editUserDeviceName.v3130", DeviceApi::editUserDeviceName);
        r.post("api/device/unbindUserDevice.v3130", DeviceApi::unbindUserDevice);
        r.post("api/device/queryProductDetail.v3150", DeviceApi::queryProductDetail);
        r.post("api/device/queryProductDetailByDevice.v3150", DeviceApi::queryProductDetailByDevice);
        r.get("api/productInfo/getProductByProductId", DeviceApi::getProductByProductId);
        // weight plan and diet diary: the bundled web pages' calls, the meal library (token)
        r.post("api/companion/getOccupationAndIntention.v3140", PlanApi::occupationAndIntention);
        r.post("api/plan/create.v3150", PlanApi::create);
        r.get("api/plan/recommend.v3150", PlanApi::recommend);
        r.get("api/plan/weight/weekTrend.v3150", PlanApi::weekTrend);
        r.get("api/foodChoose/queryChooseByDay.v3150", DiaryApi::byDay);
        r.post("api/companion/queryClockinDetail.v3150", DiaryApi::clockin);
        r.post("api/foodChoose/addChoose.v330", DiaryApi::addChoose);
        r.post("api/foodChoose/editChooseFoodWeight.v320", DiaryApi::editWeight);
        r.post("api/foodChoose/delChooseFood.v320", DiaryApi::delete);
        r.get("api/appFood/page.v3150", DiaryApi::page);
        r.get("api/appFood/queryFoodDetails.v3150", DiaryApi::details);
        r.get("api/appFood/collectFood.V3150", DiaryApi::collect);
        r.post("api/appFood/addOrUpdate.v3150", FoodApi::addDish);
        r.get("api/appFood/delFood.v3150", FoodApi::delDish);
        // food library (token)
        r.post("api/food/getFood.v320", FoodApi::getFood);
        r.post("api/food/queryFoodDetails.v320", FoodApi::details);
        r.post("api/food/queryFoodChooseHistory.v320", FoodApi::chooseHistory);
        r.post("api/food/addOrCancelCollectFood.v320", FoodApi::collect);
        r.post("api/food/addOrUpdate.v320", FoodApi::addFood);
        r.post("api/food/delCustomFood.v330", FoodApi::delFood);
        // kitchen-scale weighings (token)
        r.post("api/food/saveUserFoodWeighRecords.v360", NutritionApi::save);
        r.post("api/food/queryFoodWeighRecordsHistory.v380", NutritionApi::history);
        r.post("api/food/queryFoodWeighRecordsByHistoryId.v360", NutritionApi::byHistoryId);
        r.post("api/food/delFoodWeighRecordsByHistoryId.v370", NutritionApi::deleteEntries);
        r.post("api/food/delFoodWeighRecordsById.v370", NutritionApi::deleteFoods);
        r.post("api/food/getFoodRecordTotal.v3110", NutritionApi::total);
        // recipes (token)
        r.post("api/cookbook/queryMyCookbook.v3130", CookbookApi::query);
        r.post("api/cookbook/queryMyCookbookInfo.v3130", CookbookApi::info);
        r.post("api/cookbook/saveMyCookbook.v3130", CookbookApi::save);
        r.post("api/cookbook/updateMyCookbook.v3130", CookbookApi::update);
        r.post("api/cookbook/setJoinTheList.v3130", CookbookApi::join);
        r.post("api/cookbook/delMyCookbook.v3130", CookbookApi::delete);
        // drinking water (token)
        r.get("api/water/queryTodayRecordNum.v390", DrinkApi::today);
        r.post("api/water/saveRecord.v390", DrinkApi::saveRecord);
        r.get("api/water/queryHistory.v390", DrinkApi::history);
        r.post("api/water/delRecord.v390", DrinkApi::delRecord);
        r.post("api/water/queryReport.v390", DrinkApi::report);
        r.get("api/water/queryTargetDrinkVolume.v390", DrinkApi::target);
        r.post("api/water/setTargetDrinkVolume.v390", DrinkApi::setTarget);
        r.get("api/water/queryMyCups.v390", DrinkApi::cups);
        r.post("api/water/saveCup.v390", DrinkApi::saveCup);
        r.get("api/water/delCup.v390", DrinkApi::delCup);
        r.post("api/water/setInUse.v390", DrinkApi::setInUse);
        r.post("api/water/setCommon.v390", DrinkApi::setCommon);
        r.post("api/water/saveDrinkRemindPlan.v390", DrinkApi::savePlan);
        r.post("api/water/editDrinkRemindPlan.v390", DrinkApi::editPlan);
        r.get("api/water/queryDrinkRemindPlan.v390", DrinkApi::plan);
        // test-only settings
        r.post("__test/newestVersion", TestApi::newestVersion);
        r.post("__test/message", MessageApi::testMessage);
        r.post("__test/feedbackReply", FeedbackApi::testReply);
        r.post("__test/cookbookTakeDown", CookbookApi::testTakeDown);
    }
}
