/*
 * Central table of route strings for ARouter. Each activity's @Route annotation registers it under
 * one of these values, and callers such as ARouterUtil.startActivity pass the same constant to
 * open that screen. Nothing is computed here: the object only keeps the sending and receiving
 * sides spelling each path the same way, and every value sits under the shared "/activity" first
 * segment.
 */
package io.legado.app.xnovel.work.consts

object RouterPath {
    /**
     * Paths begin with a slash, and ARouter by default takes the first segment, here "activity",
     * as the route group, so all the screens below share one group.
     */
    const val Activity_BookIntroduceActivity = "/activity/BookIntroduceActivity"
    const val Activity_HistoryListActivity = "/activity/HistoryListActivity"
    /**
     * AboutInfoActivity opens this route with a Bundle holding "title" and "url" strings.
     */
    const val Activity_CommonWebActivity = "/activity/CommonWebActivity"
    const val Activity_SearchActivity = "/activity/SearchActivity"
    const val Activity_AllRankActivity = "/activity/AllRankActivity"
    const val Activity_CoinListActivity = "/activity/CoinListActivity"
    const val Activity_ShudanCreateSKActivity = "/activity/ShudanCreateSKActivity"
    const val Activity_ShudanCreateSJActivity = "/activity/ShudanCreateSJActivity"
    const val Activity_MovetoGroupActivity = "/activity/MovetoGroupActivity"
    const val Activity_ShudanCreateActivity = "/activity/ShudanCreateActivity"
    const val Activity_ShudanIntroduceActivity = "/activity/ShudanIntroduceActivity"
    const val Activity_ShudanListActivity = "/activity/ShudanListActivity"
    const val Activity_SeeMoreActivity = "/activity/SeeMoreActivity"
    const val Activity_CategoryActivity = "/activity/CategoryActivity"
    const val Activity_TestActivity = "/activity/TestActivity"
    const val Activity_SearchWebviewActivity = "/activity/SearchWebviewActivity"
    const val Activity_UserActionActivity = "/activity/UserActionActivity"
    const val Activity_UserInfoActivity = "/activity/UserInfoActivity"
    const val Activity_CropAvatarActivity = "/activity/CropAvatarActivity"
    const val Activity_GroupBookListActivity = "/activity/GroupBookListActivity"
    const val Activity_NoticationListActivity = "/activity/NoticationListActivity"
    const val Activity_NickEditActivity = "/activity/NickEditActivity"
    const val Activity_LoginAuthUserActivity = "/activity/LoginAuthUserActivity"
    const val Activity_PureReadBookActivity = "/activity/PureReadBookActivity"
    const val Activity_ReadSettingActivity = "/activity/ReadSettingActivity"
    const val Activity_ReadBackgroundActivity = "/activity/ReadBackgroundActivity"
    const val Activity_WelcomeActivity = "/activity/WelcomeActivity"
    const val Activity_AboutMianzeActivity = "/activity/AboutMianzeActivity"
    const val Activity_AppSettingActivity = "/activity/AppSettingActivity"
    const val Activity_BackgroundImgPaletteActivity = "/activity/BackgroundImgPaletteActivity"
    const val Activity_BackgroundPaletteActivity = "/activity/BackgroundPaletteActivity"
    const val Activity_ChapterListActivity = "/activity/ChapterListActivity"
    const val Activity_BankActionActivity = "/activity/BankActionActivity"
    const val Activity_AlarmBookActivity = "/activity/AlarmBookActivity"
    const val Activity_ShareActivity = "/activity/ShareActivity"
    const val Activity_BookCacheManagerActivity = "/activity/BookCacheManagerActivity"
    const val Activity_ImportLocalFileActivity = "/activity/ImportLocalFileActivity"
    const val Activity_BookCommentActivity = "/activity/BookCommentActivity"
    const val Activity_BookCommentListActivity = "/activity/BookCommentListActivity"
    const val Activity_ScreenMaskSettingActivity = "/activity/ScreenMaskSettingActivity"
    const val Activity_AboutInfoActivity = "/activity/AboutInfoActivity"
    const val Activity_FeedbackInfoActivity = "/activity/FeedbackInfoActivity"
    const val Activity_FeedbackActivity = "/activity/FeedbacActivity"
    const val Activity_NovelMainActivity = "/activity/Activity_NovelMainActivity"
}
