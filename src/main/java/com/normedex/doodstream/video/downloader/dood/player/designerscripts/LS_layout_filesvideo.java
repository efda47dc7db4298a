/*
 * Lays out an empty-state image and a button after scaling. The image is made square from its
 * scaled width and centred in the screen width. The button is centred below it, 50*Scale under the
 * image's bottom edge.
 */
package com.normedex.doodstream.video.downloader.dood.player.designerscripts;

public class LS_layout_filesvideo {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parentmap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float Scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The steps below read scaled sizes, so they follow this call; with width 400 and image width 100,
// the image's left becomes 150.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
(anchors.get("imgemty").vw).setHeight((int)((anchors.get("imgemty").vw.getWidth())));
(anchors.get("imgemty").vw).setLeft((int)(width*0.5-(anchors.get("imgemty").vw.getWidth()/2)));
(anchors.get("btn_gotoconvert").vw).setTop((int)(anchors.get("imgemty").vw.getTop()+anchors.get("imgemty").vw.getHeight()+Scale*50.0));
(anchors.get("btn_gotoconvert").vw).setLeft((int)(width*0.5-(anchors.get("btn_gotoconvert").vw.getWidth()/2)));
}
}
