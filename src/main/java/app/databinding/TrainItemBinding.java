/*
 * Abstract binding for a train list item laid out on a CardView, with text views for the train
 * name, route, departure and arrival. Of these, only the root card is kept as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrainItemBinding extends ViewDataBinding {

    protected TrainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView stationArrivalText
        , androidx.appcompat.widget.AppCompatTextView stationDepartureText
        , android.widget.TextView trainNameText
        , android.widget.TextView trainRouteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    // views
    @NonNull public final androidx.cardview.widget.CardView cardView;
}
