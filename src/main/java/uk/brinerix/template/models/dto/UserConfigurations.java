/*
 * Holds the per-user feature configuration that Gson parses from JSON, with each field bound to a
 * snake_case key by @SerializedName. Most switches arrive as ints, and the supports* methods turn
 * them into booleans by treating any nonzero value as on. Those methods read either this object's
 * own fields or the nested authentication-screen and enabled-feature objects. The password
 * recovery method is kept as the raw string and converted on demand through the nested enum, which
 * falls back to NONE.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class UserConfigurations
{
	/**
	 * The flag fields below are ints rather than booleans, so callers should go through the
	 * matching supports* method, which maps 0 to false and any other value, including negatives,
	 * to true.
	 */
	@SerializedName("biometric_login")
	protected int biometricLogin;

	@SerializedName("profiles_can_switch")
	protected int profilesCanSwitch;

	@SerializedName("authentication_screens")
	protected AuthenticationScreens authenticationScreens;

	@SerializedName("parental_rating_presented")
	protected int parentalRatingPresented;

	@SerializedName("parental_control_enabled")
	protected int parentalControlEnabled;

	@SerializedName("parental_control_grant_type")
	protected String parentalControlGrantType;

	@SerializedName("multiple_profile")
	protected int multipleProfile;

	@SerializedName("profiles_have_login")
	protected int profilesHaveLogin;

	@SerializedName("mandatory_genre_selection")
	protected int mandatoryGenreSelection;

	@SerializedName("authentication_providers")
	protected List<AuthenticationProvider> authenticationProviders;

	@SerializedName("login_screen_type")
	protected String loginScreenType;

	@SerializedName("recover_password_method")
	protected String recoverPasswordMethod;

	/**
	 * This field is bound to the JSON key enabled_features even though it is named
	 * profileFeatures, so renaming the JSON key means changing the annotation, not the field.
	 */
	@SerializedName("enabled_features")
	protected ProfileFeatures profileFeatures;

	@SerializedName("side_menu_account_info")
	protected int sideMenuAccountInfo;

	public int getBiometricLogin()
	{
		return this.biometricLogin;
	}

	public void setBiometricLogin( final int biometricLogin )
	{
		this.biometricLogin = biometricLogin;
	}

	/**
	 * For example, biometric_login values 1 and 2 both give true, and a key missing from the JSON
	 * leaves the int at 0, giving false.
	 */
	public boolean supportsBiometricLogin()
	{
		return this.biometricLogin != 0;
	}

	public int getProfilesCanSwitch()
	{
		return this.profilesCanSwitch;
	}

	public void setProfilesCanSwitch( final int profilesCanSwitch )
	{
		this.profilesCanSwitch = profilesCanSwitch;
	}

	public AuthenticationScreens getAuthenticationScreens()
	{
		return this.authenticationScreens;
	}

	public int getParentalRatingPresented()
	{
		return this.parentalRatingPresented;
	}

	public int getParentalControlEnabled()
	{
		return this.parentalControlEnabled;
	}

	public String getParentalControlGrantType()
	{
		return this.parentalControlGrantType;
	}

	public int getMultipleProfile()
	{
		return this.multipleProfile;
	}

	public int getMandatoryGenreSelection()
	{
		return this.mandatoryGenreSelection;
	}

	public String getLoginScreenType()
	{
		return this.loginScreenType;
	}

	public int getSideMenuAccountInfo()
	{
		return this.sideMenuAccountInfo;
	}

	public void setAuthenticationScreens( final AuthenticationScreens authenticationScreens )
	{
		this.authenticationScreens = authenticationScreens;
	}

	public void setParentalRatingPresented( final int parentalRatingPresented )
	{
		this.parentalRatingPresented = parentalRatingPresented;
	}

	public void setParentalControlEnabled( final int parentalControlEnabled )
	{
		this.parentalControlEnabled = parentalControlEnabled;
	}

	public void setParentalControlGrantType( final String parentalControlGrantType )
	{
		this.parentalControlGrantType = parentalControlGrantType;
	}

	public void setMultipleProfile( final int multipleProfile )
	{
		this.multipleProfile = multipleProfile;
	}

	public int getProfilesHaveLogin()
	{
		return this.profilesHaveLogin;
	}

	public void setProfilesHaveLogin( final int profilesHaveLogin )
	{
		this.profilesHaveLogin = profilesHaveLogin;
	}

	public void setMandatoryGenreSelection( final int mandatoryGenreSelection )
	{
		this.mandatoryGenreSelection = mandatoryGenreSelection;
	}

	public void setLoginScreenType( final String loginScreenType )
	{
		this.loginScreenType = loginScreenType;
	}

	public void setSideMenuAccountInfo( final int siteMenuAccountInfo )
	{
		this.sideMenuAccountInfo = siteMenuAccountInfo;
	}

	/**
	 * This check and the other authentication-screen checks below read authenticationScreens
	 * without a null check, so they need that object to be present in the JSON or supplied through
	 * setAuthenticationScreens before they are called.
	 */
	public boolean supportsLogin()
	{
		return this.authenticationScreens.getLogin() != 0;
	}

	public boolean supportsRegistration()
	{
		return this.authenticationScreens.getRegister() != 0;
	}

	public boolean supportsSkipLogin()
	{
		return this.authenticationScreens.getSkip() != 0;
	}

	/**
	 * Unlike the authentication-screen checks, this one accepts a missing enabled_features object
	 * and reports false, and it reads the socialSharing field of ProfileFeatures directly rather
	 * than through a getter.
	 */
	public boolean supportsSocialSharing()
	{
		return this.profileFeatures != null && this.profileFeatures.socialSharing != 0;
	}

	public boolean supportsLanguageSelections()
	{
		return this.authenticationScreens.getLanguageSelection() != 0;
	}

	public boolean supportsMultipleProfiles()
	{
		return this.multipleProfile != 0;
	}

	public boolean supportsProfilesWithLogin()
	{
		return this.profilesHaveLogin != 0;
	}

	public boolean supportsParentalControl()
	{
		return this.parentalControlEnabled != 0;
	}

	public boolean supportsSideMenuInfo()
	{
		return this.sideMenuAccountInfo != 0;
	}

	public List<AuthenticationProvider> getAuthenticationProviders()
	{
		return authenticationProviders;
	}

	public void setAuthenticationProviders( final List<AuthenticationProvider> authenticationProviders )
	{
		this.authenticationProviders = authenticationProviders;
	}

	public ProfileFeatures getProfileFeatures()
	{
		return this.profileFeatures;
	}

	public void setProfileFeatures( final ProfileFeatures profileFeatures )
	{
		this.profileFeatures = profileFeatures;
	}

	public String getRecoverPasswordMethod()
	{
		return recoverPasswordMethod;
	}

	public void setRecoverPasswordMethod( final String recoverPasswordMethod )
	{
		this.recoverPasswordMethod = recoverPasswordMethod;
	}

	/**
	 * Maps the recover_password_method strings to constants, and toString returns the wire value
	 * rather than the constant name.
	 */
	public enum RecoverPasswordMethod
	{
		NONE( "none"), INTERNAL( "internal"), MESSAGE( "message");

		private String value;

		RecoverPasswordMethod( final String value )
		{
			this.value = value;
		}

		@Override
		public String toString()
		{
			return value;
		}

		/**
		 * Matching ignores case and tests INTERNAL first, then MESSAGE, and anything else,
		 * including null or "none", yields NONE. For example, "Message" gives MESSAGE and "sms"
		 * gives NONE.
		 */
		public static RecoverPasswordMethod fromString( final String text )
		{
			if ( INTERNAL.toString().equalsIgnoreCase( text ) )
			{
				return INTERNAL;
			}
			else if ( MESSAGE.toString().equalsIgnoreCase( text ) )
			{
				return MESSAGE;
			}
			else
			{
				return NONE;
			}

		}
	}

	/**
	 * Never returns null, because an unset recoverPasswordMethod string is converted to NONE.
	 */
	public RecoverPasswordMethod getRecoverPasswordMethodEnum()
	{
		return RecoverPasswordMethod.fromString( recoverPasswordMethod );
	}
}
