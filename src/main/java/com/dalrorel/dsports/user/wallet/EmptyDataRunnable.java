/*
 * Runs by passing null to showData on the view held by the task's presenter.
 */
package com.dalrorel.dsports.user.wallet;

class EmptyDataRunnable implements Runnable {
    final EmptyDataTask task;

    EmptyDataRunnable(EmptyDataTask task){ this.task = task;}

    @Override
    public void run() {
        task.presenter.view.showData(null);
    }
}
