/*
 * Handles taps on a course row's record button. It opens the course-record list screen for that
 * course, passing the course id, order id and object type as extras. It then runs the slide-in
 * transition on the owning adapter's activity.
 */
package com.dalrorel.dsports.user.adapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.user.MyCourseRecordListActivity;
import com.dalrorel.dsports.util.AppUtils;

class CourseRecordClickListener implements View.OnClickListener {
    final CourseAdapter owner;
    final CourseBean course;

    CourseRecordClickListener(CourseAdapter adapter, CourseBean courseBean) {
        this.owner = adapter;
        this.course = courseBean;
    }

    @Override
    public void onClick(View view) {
        // The owning adapter's activity serves as both the intent context and the activity that
        // starts it.
        Intent intent = new Intent(this.owner.activity, MyCourseRecordListActivity.class);
        intent.putExtra("id", this.course.getCocoid());
        intent.putExtra("orderId", this.course.getOrderId());
        intent.putExtra("object_type", this.course.getObject_type());
        this.owner.activity.startActivity(intent);
        AppUtils.slideInFromRight(this.owner.activity);
    }
}
