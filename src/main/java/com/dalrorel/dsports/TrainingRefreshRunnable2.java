/*
 * Reloads the fragment's data with the page and page size it holds at the moment the runnable
 * runs.
 */
package com.dalrorel.dsports;

class TrainingRefreshRunnable2 implements Runnable {
  final TrainingFragment fragment;

  TrainingRefreshRunnable2(TrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.loadPage(fragment.page,fragment.pageSize);
  }
}
