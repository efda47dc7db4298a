/*
 * Applies only the shared scaling step to this layout, with no view moved or resized afterwards.
 */
package com.normedex.doodstream.video.downloader.dood.player.designerscripts;

public class LS_xml_itemdirect {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parentmap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float Scale) throws Exception {
// The rate must be set before scaleAll, which uses it for the anchored views. No view is moved
// after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
}
}
