/*
 * Deletes one report note: position and noteId are fixed when the listener is built for a row, and
 * a click passes both to AllReprotActivity.deleteNote.
 */
package com.dalrorel.dsports;

import android.view.View;

class NoteDeleteListener implements View.OnClickListener {
    final AllReprotActivity activity;
    final int position;
    final String noteId;

    NoteDeleteListener(AllReprotActivity activity, int position, String noteId) {
        this.activity = activity;
        this.position = position;
        this.noteId = noteId;
    }

    @Override
    public void onClick(View v) {
        activity.deleteNote(position, noteId);
    }
}
