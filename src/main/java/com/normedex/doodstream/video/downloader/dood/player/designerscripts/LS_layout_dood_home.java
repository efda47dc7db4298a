/*
 * Positions the home screen's views after scaling. The native-ads panel is placed just below the
 * status label. The download button is centred in the screen width. The thumbnail is centred
 * against the main function panel's width.
 */
package com.normedex.doodstream.video.downloader.dood.player.designerscripts;

public class LS_layout_dood_home {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parentmap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float Scale) throws Exception {
// The rate is set before scaleAll so the scaling uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The moves below read scaled sizes, so they must follow this call. The height expression cancels
// to 130*Scale: with Scale 2, label top 100 and height 40, the panel gets top 150 and height 260.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
(anchors.get("pnl_nativeads").vw).setTop((int)(anchors.get("lbl_main_status").vw.getTop()+anchors.get("lbl_main_status").vw.getHeight()+5.0*Scale));
(anchors.get("pnl_nativeads").vw).setHeight((int)((anchors.get("lbl_main_status").vw.getTop()+anchors.get("lbl_main_status").vw.getHeight()+5.0*Scale+130.0*Scale)-(5.0*Scale+anchors.get("lbl_main_status").vw.getTop()+anchors.get("lbl_main_status").vw.getHeight())));
(anchors.get("btn_download_link").vw).setLeft((int)(width*0.5-(anchors.get("btn_download_link").vw.getWidth()/2)));
(anchors.get("img_thumbnailmain").vw).setLeft((int)((anchors.get("pnl_mainfunction").vw.getWidth()/2.0)-(anchors.get("img_thumbnailmain").vw.getWidth()/2)));
}
}
