// Stand-in for the builder's component runtime: Notifier, over a real android.app.AlertDialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import java.io.IOException;
import java.io.InputStream;

public class Notifier implements Component {
    private final Form form;
    private String titleImage = "";

    public Notifier(Form container) {
        form = container;
    }

    /** An asset of the app, shown as the dialogs' icon. */
    public void TitleImage(String path) {
        titleImage = path;
    }

    /**
     * Shows a dialog with a button for each text, and a "Cancel" one when cancelable; a click
     * raises AfterChoosing with the button's text. The number is taken; nothing here uses it.
     */
    public void ShowChooseDialog(String message, String title, String button1Text, String button2Text,
            boolean cancelable, int number) throws IOException {
        AlertDialog.Builder dialog = new AlertDialog.Builder(form).setMessage(message).setTitle(title)
                .setCancelable(false)
                .setPositiveButton(button1Text, (d, which) -> AfterChoosing(button1Text))
                .setNegativeButton(button2Text, (d, which) -> AfterChoosing(button2Text));
        if (cancelable) {
            dialog.setNeutralButton("Cancel", (d, which) -> AfterChoosing("Cancel"));
        }
        if (!titleImage.isEmpty()) {
            try (InputStream image = form.getAssets().open(titleImage)) {
                dialog.setIcon(Drawable.createFromStream(image, titleImage));
            }
        }
        dialog.show();
    }

    public void AfterChoosing(String choice) {
        EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
    }
}
