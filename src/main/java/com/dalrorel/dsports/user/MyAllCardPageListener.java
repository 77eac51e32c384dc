/*
 * Runs when the card pager settles on a new page. It resets the QR toggle to its barcode label and
 * refreshes either the balance QR code or the card details. It then restarts the barcode request
 * for that page.
 */
package com.dalrorel.dsports.user;

import com.dalrorel.dsports.bean.CardlistBean;
import com.dalrorel.dsports.widget.RecyclerViewPager;

class MyAllCardPageListener implements RecyclerViewPager.OnPageChangedListener {
   final MyAllCardFragment fragment;

   MyAllCardPageListener(final MyAllCardFragment fragment){
      this.fragment=fragment;
   }
   @Override
   public void onPageSelected(int oldPosition, int newPosition){
      fragment.showQrcode = false;
      fragment.switchQrc.setText("切换成二维码");
      // Card type 2 shows the page's CardlistBean. Any other type stores that page's balance and
      // redraws the QR code.
      if (fragment.cardType != 2) {
         fragment.balanceInfo = fragment.adapter.getBalance(newPosition);
         fragment.refreshQrcode();
      } else {
         CardlistBean cardlistBean = fragment.adapter.getCard(newPosition);
         fragment.showCardInfo(cardlistBean);
      }
      fragment.requestSeq = newPosition;
      // Pending barcode requests are cancelled before refreshBarcode(true) starts one for the page
      // now shown.
      fragment.presenter.cancelBarcodeRequests();
      fragment.refreshBarcode(true);
   }
}
