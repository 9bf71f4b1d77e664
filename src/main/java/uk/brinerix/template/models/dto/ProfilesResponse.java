/*
 * Gson maps the JSON "data" array to a list of Profile objects, and getProfileByToken looks one up
 * by token. Profile is made parcelable through Parceler. Its parcel wrapper in this package reads
 * and writes Profile's protected fields directly, so field names and types must stay in step with
 * that wrapper. Profiles can also be built locally as dummy entries carrying only a name and a
 * content description.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.dto.AvatarsResponse.Avatar;
import uk.brinerix.template.utils.ListUtils;

public class ProfilesResponse {

    @SerializedName("data")
    protected List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }

    /**
     * Compares each profile's token with the given token, ignoring case. A profile whose token is
     * null is skipped.
     */
    public Profile getProfileByToken(String token) {
        // If the given token is null, equalsIgnoreCase returns false for every profile, so no
        // profile can match.
        return ListUtils.findFirstOrNull(profiles, profile -> profile.getToken() != null && profile.getToken().equalsIgnoreCase(token));
    }

    @Parcel
    public static class Profile {
        /**
         * These JSON key names must match the server payload; the parcel wrapper also depends on
         * the fields' names and types.
         */
        @SerializedName("avatar")
        protected Avatar avatar;
        @SerializedName("email")
        protected String email;
        @SerializedName("id")
        protected int id;
        @SerializedName("image")
        protected Image image;
        @SerializedName("master")
        protected int master;
        @SerializedName("token")
        protected String token;
        @SerializedName("name")
        protected String name;
        protected volatile String nameContentDescription;
        protected boolean isDummy;

        public Profile() {
        }

        /**
         * Builds a local placeholder flagged as dummy. Its id stays 0 and its token null, so
         * getProfileByToken never returns it.
         */
        public Profile(String name, String contentDescription){
            this.name = name;
            this.nameContentDescription = contentDescription;
            this.isDummy = true;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getMaster() {
            return master;
        }

        public void setMaster(int master) {
            this.master = master;
        }

        /**
         * Only a master value of exactly 1 counts; 0, 2 or any other value return false.
         */
        public boolean isMaster() {
            return master == 1;
        }

        public String getToken() {
            return token;
        }

        public Image getImage() {
            return image;
        }

        public boolean isDummy() {
            return isDummy;
        }

        public void setDummy(boolean isDummy) {
            this.isDummy = isDummy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public String getNameContentDescription() {
            return nameContentDescription;
        }

        public void setNameContentDescription(String nameContentDescription) {
            this.nameContentDescription = nameContentDescription;
        }
    }
}
