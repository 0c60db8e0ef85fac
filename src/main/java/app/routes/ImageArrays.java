package app.routes;

import com.jalvovik.core.ResourceIds;

/**
 * The dialogs' top images, indexed by their number (ic_dialog_top0 … ic_dialog_top10).
 */
public final class ImageArrays {

    private ImageArrays() {
    }

    public static int[] getImageResIds() {
        return new int[]{
                ResourceIds.mipmap.ic_dialog_top0, ResourceIds.mipmap.ic_dialog_top1,
                ResourceIds.mipmap.ic_dialog_top2, ResourceIds.mipmap.ic_dialog_top3,
                ResourceIds.mipmap.ic_dialog_top4, ResourceIds.mipmap.ic_dialog_top5,
                ResourceIds.mipmap.ic_dialog_top6, ResourceIds.mipmap.ic_dialog_top7,
                ResourceIds.mipmap.ic_dialog_top8, ResourceIds.mipmap.ic_dialog_top9,
                ResourceIds.mipmap.ic_dialog_top10
        };
    }
}
