package se.melravel.tvepg.generated.callback;

//
// This is the class that actually implements the listener. It implements
// View.OnClickListener and forwards each click to the Listener.
//
public final class OnClickListener implements android.view.View.OnClickListener {
    // An interface that the consumer implements.
    public interface Listener {
        //
        // This is the method that the consumer overrides. It receives the
        // source id of the callback and the view that was clicked.
        //
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
    // The internal variable to store the instance to call.
    final Listener mListener;
    // An indication of the callback so that the Listener can differentiate
    // between a single listener with multiple sources.
    final int mSourceId;
    // The constructor that takes the Listener and source as parameters.
    public OnClickListener(Listener listener, int sourceId) {
        // Save the parameters in internal variables.
        this.mListener = listener;
        // One Listener can serve several views; sourceId is the only thing that tells their clicks
        // apart, so each view is given its own id.
        this.mSourceId = sourceId;
    }

    // The actual method implementation that will call the corresponding
    // implementation in the consumer.
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Call the method.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

}
