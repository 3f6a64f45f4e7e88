/*
 * Static wrappers around platform calls. They register inspector properties such as gravity,
 * weightSum, orientation and dividers with a PropertyMapper, build a codec performance point, and
 * switch off status-bar contrast enforcement or force-dark on a dialog layout. Each map method
 * returns the property id that PropertyMapper assigns, for use when reading values later.
 */
package ir.tapsell.plus;

import android.media.MediaCodecInfo;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
    public static int mapLayoutGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    /**
     * Unlike the gravity, weightSum and baselineAligned mappers, this one takes the attribute id
     * from the caller, as do mapDivider and mapDividerPadding.
     */
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * The IntFunction turns a flag value into names for the inspector; mapOrientation's function
     * does the same for its enum values.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    /**
     * Width, height and frame rate are passed straight to the platform constructor.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableForceDark(DialogXBaseRelativeLayout dialogXBaseRelativeLayout) {
        dialogXBaseRelativeLayout.setForceDarkAllowed(false);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }
}
