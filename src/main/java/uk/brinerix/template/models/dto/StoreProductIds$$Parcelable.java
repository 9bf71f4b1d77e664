/*
 * Parceler wrapper that writes a StoreProductIds record into an Android Parcel and rebuilds it,
 * including its nested list of PaymentGateways. An IdentityCollection shared through one pass maps
 * each object reference to an integer key, so a repeated object is written once and only its key
 * afterwards. The static write and read must handle the fields in the identical order, since a
 * Parcel holds no field names; adding or moving a field means changing both. PaymentGateways
 * entries are handled by AvailableSubscriptionsResponse$PaymentGateways$$Parcelable with the same
 * identity collection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreProductIds$$Parcelable implements Parcelable, ParcelWrapper<StoreProductIds> {

    private StoreProductIds storeProductIds$$0;

    /**
     * Rebuilds the wrapper for Android from a parcel, starting a new IdentityCollection because
     * keys only make sense within one parcel.
     */
    public static final Parcelable.Creator<StoreProductIds$$Parcelable> CREATOR = new Parcelable.Creator<StoreProductIds$$Parcelable>()
    {


        public StoreProductIds$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new StoreProductIds$$Parcelable(StoreProductIds$$Parcelable.read((android.os.Parcel) parcel$$0, (IdentityCollection) new org.parceler.IdentityCollection()));
        }

        public StoreProductIds$$Parcelable[] newArray(int size)
        {
            return new StoreProductIds$$Parcelable[size];
        }
    };

    public StoreProductIds$$Parcelable(StoreProductIds storeProductIds$$2) {
        storeProductIds$$0 = storeProductIds$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Each top-level write starts its own identity collection; nested gateway writes reuse it
        // so shared objects stay shared after reading.
        StoreProductIds$$Parcelable.write((StoreProductIds) storeProductIds$$0, (android.os.Parcel) parcel$$1, (int) flags, (IdentityCollection) new org.parceler.IdentityCollection());
    }

    public static  void write(StoreProductIds storeProductIds$$3, Parcel parcel$$2, int flags, IdentityCollection identity$$1 ) {
        // A key other than -1 means this object was already written in this pass, so only the key
        // is sent; otherwise it gets a new key, which precedes its fields.
        int identity$$2 = identity$$1.getKey((Object) storeProductIds$$3);   if (identity$$2 != (-1))
        {
            parcel$$2.writeInt(identity$$2);
        } else {
            identity$$2 = identity$$1.put((Object) storeProductIds$$3);
            parcel$$2.writeInt(identity$$2);
            // Field order here (originalName, expiryDate, productId, trialTime, price, gateways,
            // then six strings) is the exact order read expects.
            parcel$$2.writeString(storeProductIds$$3.originalName);
            // The long and float casts match the declared field types, so each value goes out at
            // the width that readLong and readFloat later take back.
            parcel$$2.writeLong((long) storeProductIds$$3.expiryDate);
            parcel$$2.writeString(storeProductIds$$3.productId);
            parcel$$2.writeLong((long) storeProductIds$$3.trialTime);
            parcel$$2.writeFloat((float) storeProductIds$$3.price);
            // -1 stands for a null gateway list; otherwise the size comes first, so read knows how
            // many entries follow. An empty list writes 0.
            if (storeProductIds$$3.paymentGateways == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(storeProductIds$$3.paymentGateways.size());
                for (AvailableSubscriptionsResponse.PaymentGateways availableSubscriptionsResponse$PaymentGateways$$1 : storeProductIds$$3.paymentGateways) {
                    AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write((AvailableSubscriptionsResponse.PaymentGateways) availableSubscriptionsResponse$PaymentGateways$$1, (android.os.Parcel) parcel$$2, (int) flags, (IdentityCollection) identity$$1 );
                }
            }
            parcel$$2.writeString(storeProductIds$$3.currency);
            parcel$$2.writeString(storeProductIds$$3.id);
            parcel$$2.writeString(storeProductIds$$3.productInterval);
            parcel$$2.writeString(storeProductIds$$3.headline);
            parcel$$2.writeString(storeProductIds$$3.productType);
            parcel$$2.writeString(storeProductIds$$3.productName);
        }
    }

    @Override
    public StoreProductIds getParcel() {
        return storeProductIds$$0;
    }

    public static  StoreProductIds read(Parcel parcel$$3, IdentityCollection identity$$3) {
        // Reads the identity key first; if it is already known, the object was built earlier in
        // this parcel and is returned as is.
        Integer identity$$4 = parcel$$3.readInt();   StoreProductIds storeProductIds$$1;
        if (identity$$3.containsKey((int) identity$$4))
        {
            // A key that is still only reserved points to an object mid-construction, which is a
            // reference loop, so reading stops with an exception.
            if (identity$$3.isReserved((int) identity$$4))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoreProductIds) identity$$3.get((int) identity$$4); }   else
        {
            // A new empty instance is registered under a reserved key before any nested data is
            // read, so gateway entries that point back to it resolve to this object.
            Integer identity$$$$7 = identity$$3.reserve();
            storeProductIds$$1 = new StoreProductIds();
            identity$$3.put((int) identity$$$$7, (Object) storeProductIds$$1);
            // Reads mirror write exactly; for example, price is the fifth value and comes back
            // through readFloat, as it was written with writeFloat.
            storeProductIds$$1.originalName = parcel$$3.readString();
            storeProductIds$$1.expiryDate = parcel$$3.readLong();
            storeProductIds$$1.productId = parcel$$3.readString();
            storeProductIds$$1.trialTime = parcel$$3.readLong();
            storeProductIds$$1.price = parcel$$3.readFloat();
            // A negative count restores a null list; a count of 2 creates an ArrayList with
            // capacity 2 and reads two gateway entries in order.
            Integer int$$11 = parcel$$3.readInt();   java.util.ArrayList<AvailableSubscriptionsResponse.PaymentGateways> list$$13;
            if (int$$11 < 0)
            {
                list$$13 = null;
            } else {
                list$$13 = new java.util.ArrayList<AvailableSubscriptionsResponse.PaymentGateways>(int$$11);
                for (int int$$12 = 0;(int$$12) < int$$11;(int$$12)++)
                {
                    list$$13.add((AvailableSubscriptionsResponse.PaymentGateways) AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read((android.os.Parcel) parcel$$3, (IdentityCollection) identity$$3 ));
                }
            }
            storeProductIds$$1.paymentGateways = list$$13;
            storeProductIds$$1.currency = parcel$$3.readString();
            storeProductIds$$1.id = parcel$$3.readString();
            storeProductIds$$1.productInterval = parcel$$3.readString();
            storeProductIds$$1.headline = parcel$$3.readString();
            storeProductIds$$1.productType = parcel$$3.readString();
            storeProductIds$$1.productName = parcel$$3.readString();
            // Registers the finished object under the key taken from the parcel, so later
            // references to that key get this instance.
            identity$$3.put((int) identity$$4, (Object) storeProductIds$$1);
            return storeProductIds$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
