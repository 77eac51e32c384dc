package com.dalrorel.dsports.user.wallet;

/**
 * Runs on its own thread and hands the empty result to the fragment on the UI thread.
 */
class EmptyDataTask implements Runnable {
    final GrantManagerPresenter presenter;

    EmptyDataTask(GrantManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.getActivity().runOnUiThread(new EmptyDataRunnable(this));
    }
}
