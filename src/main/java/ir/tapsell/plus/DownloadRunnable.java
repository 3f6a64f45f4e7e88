/*
 * Runs one of three actions chosen by kind. Kind 0 calls GDownload.k and kind 1 calls GDownload.i,
 * each with factory and value. Any other kind calls factory directly with value boxed as an
 * Integer.
 */
package ir.tapsell.plus;

import com.torrevan.gdownload.GDownload;

public final class DownloadRunnable implements Runnable {
    public final int kind;
    public final j00 factory;
    public final int value;


    public DownloadRunnable(int value, int kind, j00 factory) {
        this.kind=kind;
        this.factory = factory;
        this.value=value;
    }

    @Override
    public void run() {

        switch (kind){
            case 0:
                GDownload.k(factory,value);
                return;

            case 1:
                GDownload.i(factory,value);
                return;

            default:

                Integer boxedValue=value;
                factory.invoke(boxedValue);

        }


    }
}
