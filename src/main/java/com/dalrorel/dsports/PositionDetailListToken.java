/*
 * Gson type token that captures List<PositionDetailBean> so that its type keeps the element type
 * when a JSON list is parsed.
 */
package com.dalrorel.dsports;

import com.google.gson.reflect.TypeToken;
import com.dalrorel.dsports.bean.PositionDetailBean;

import java.util.List;

class PositionDetailListToken extends TypeToken<List<PositionDetailBean>> {
    final CoachBookActivity activity;


    PositionDetailListToken(CoachBookActivity activity) {
        this.activity = activity;
    }
}
