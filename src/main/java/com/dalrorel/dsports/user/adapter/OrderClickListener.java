/*
 * Handles taps on a course row's order button. Object_type 0 opens the course order screen with
 * type 10, and any other value opens the game-match order screen with type 3. Both pass the row's
 * order id and slide the new screen in from the right.
 */
package com.dalrorel.dsports.user.adapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.OrderCourseActivity;
import com.dalrorel.dsports.OrderGameMatchActivity;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.util.AppUtils;

class OrderClickListener implements View.OnClickListener {
    final CourseAdapter owner;
    final CourseBean course;

    OrderClickListener(CourseAdapter adapter, CourseBean courseBean) {
        this.owner = adapter;
        this.course = courseBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Unlike CourseAdapter's content line, every non-zero type goes here, not only type 1.
        if (this.course.getObject_type() == 0) {
            intent = new Intent(this.owner.activity, OrderCourseActivity.class);
            intent.putExtra("orderId", this.course.getOrderId());
            intent.putExtra("type", 10);
        } else {
            intent = new Intent(this.owner.activity, OrderGameMatchActivity.class);
            intent.putExtra("orderId", this.course.getOrderId());
            intent.putExtra("type", 3);
        }
        this.owner.activity.startActivity(intent);
        AppUtils.slideInFromRight(this.owner.activity);
    }
}
