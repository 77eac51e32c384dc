package com.dalrorel.dsports.view.factory;

import com.dalrorel.dsports.view.HolderView;

/**
 * Page factory for a ConvenientBanner.
 */
public interface ViewFactory<H extends HolderView> extends HolderView.ViewFactory<H> {
}
