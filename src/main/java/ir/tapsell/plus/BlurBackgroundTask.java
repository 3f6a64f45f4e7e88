package ir.tapsell.plus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzi;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzbw;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class BlurBackgroundTask extends zzb {
    public final zzl overlay;

    public BlurBackgroundTask(zzl overlay) {
        super();
        this.overlay = overlay;
    }

    @Override
    public final void zza() {
         /*
           Получение фона
          */
        zzbw bitmapLoader = zzt.zzu();
        final Bitmap background = bitmapLoader.zza(overlay.b.zzo.zzf);
        if (background != null) {
        /*
           Блюр фона
         */
            BitmapDrawable image;
            zzt.zzp();
            Context context = overlay.a;
            zzj zzo = overlay.b.zzo;
            final boolean enabled = zzo.zzd;
            final float radius = zzo.zze;
            if (!enabled || (radius <= 0) || (radius > 25)) {
                image = new BitmapDrawable(context.getResources(), background);
            } else {
                try {
                    Bitmap bmp = Bitmap.createScaledBitmap(background, background.getWidth(), background.getHeight(), false);
                    Bitmap outputBitmap = Bitmap.createBitmap(bmp);
                    RenderScript rs = RenderScript.create(context);
                    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                    Allocation tmpIn = Allocation.createFromBitmap(rs, bmp);
                    Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
                    theIntrinsic.setRadius(radius);
                    theIntrinsic.setInput(tmpIn);
                    theIntrinsic.forEach(tmpOut);
                    tmpOut.copyTo(outputBitmap);
                    tmpIn.destroy();
                    tmpOut.destroy();
                    theIntrinsic.destroy();
                    rs.destroy();
                    image = new BitmapDrawable(context.getResources(), outputBitmap);
                } catch (RuntimeException e) {
                    image = new BitmapDrawable(context.getResources(), background);
                }
            }
            zzs.zza.post(new zzi(this, image));
        }

    }

}
