/*
 * Routes a click on a list preference row to one of two static handlers, chosen by mode, passing
 * along the adapter and view holder stored at construction.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.adapter.ListPreferenceAdapter;

public final class ListPreferenceClickListener implements View.OnClickListener {
   public final ListPreferenceAdapter adapter;
   public final ListPreferenceAdapter.ViewHolder holder;
   /**
    * 0 handles a row click; any other value handles a radio button click.
    */
   public final int mode;

   public ListPreferenceClickListener(ListPreferenceAdapter adapter, ListPreferenceAdapter.ViewHolder holder, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         ListPreferenceAdapter.ViewHolder.onRowClick(this.adapter, this.holder, view);
         break;
      default:
         ListPreferenceAdapter.ViewHolder.onRadioButtonClick(this.adapter, this.holder, view);
      }

   }
}
