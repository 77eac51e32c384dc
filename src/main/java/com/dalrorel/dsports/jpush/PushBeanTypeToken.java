/*
 * Gives Gson the PushBean type for parsing notification extra JSON.
 */
package com.dalrorel.dsports.jpush;

import com.google.gson.reflect.TypeToken;
import com.dalrorel.dsports.bean.PushBean;

final class PushBeanTypeToken extends TypeToken<PushBean> {
}
