/*
 * Supplies Fresco's memory cache limits, built anew on each call: the cache and its eviction queue
 * are both capped in bytes at MyApplication.MEMORY_CACHE_SIZE, while entry counts and single-entry
 * size are left at Integer.MAX_VALUE.
 */
package com.dalrorel.dsports;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

  final MyApplication application;

  MemoryCacheParamsSupplier(MyApplication application) {
    this.application = application;
  }

  @Override
  public MemoryCacheParams get() {
    return new MemoryCacheParams(MyApplication.MEMORY_CACHE_SIZE,
        Integer.MAX_VALUE,
        MyApplication.MEMORY_CACHE_SIZE,
        Integer.MAX_VALUE,
        Integer.MAX_VALUE);
  }
}
