package com.finiteoffice.board;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.AnnotationPainter;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.ComposeLambda2;
import unnamed.CoroutineScope2;
import unnamed.PendingAction;
import unnamed.x20;

// The launcher activity: composes MainContent into the Compose stand-in's host and answers the
// requests that the screens hand to it (account menu, image picker).
public class MainActivity extends Activity {
    /** Accent colour (packed Compose Color) of the whole app. */
    public static final long ACCENT = 0xFF4F46E5L << 32;
    private static final int PICK_CONTENT = 1;

    public final Dispatcher dispatcher = new Dispatcher();
    public ComposeHost host;
    private x20 pickCallback;

    /** Runs pending actions on the main thread. */
    public static final class Dispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void dispatch(PendingAction action) {
            handler.post(action);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeLambda2 onAction = new ComposeLambda2() {
            @Override
            public Object invoke(Object request) {
                onAction(request);
                return null;
            }
        };
        host = ComposeHost.setContent(this, new CoroutineScope2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                AnnotationPainter.INSTANCE.MainContent(ACCENT, onAction, (Composer) composer, 0);
                return null;
            }
        });
    }

    /** Requests of the account menu: a link to open, or "signout". */
    void onAction(Object request) {
        if ("signout".equals(request)) {
            finish();
        } else if (request instanceof String) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) request)));
        }
    }

    /** The image picker of the board editor: the callback gets the picked Uri, or null. */
    public void pickContent(Object input, Object callback) {
        pickCallback = (x20) callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input instanceof String ? (String) input : "image/*");
        startActivityForResult(intent, PICK_CONTENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTENT && pickCallback != null) {
            x20 callback = pickCallback;
            pickCallback = null;
            callback.invoke(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
