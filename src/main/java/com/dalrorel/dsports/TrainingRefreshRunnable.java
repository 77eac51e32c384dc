/*
 * When run, reloads the fragment's data at its current page and page size, both read at run time.
 */
package com.dalrorel.dsports;

class TrainingRefreshRunnable implements Runnable {
  final TrainingFragment fragment;

  TrainingRefreshRunnable(TrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.loadPage(fragment.page,fragment.pageSize);
  }
}
