/*
 * Gson model of a subscriptions response, holding an int active value and the list of
 * Subscriptions, both exposed only through getters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class UserSubscriptionsResponse
{
	@SerializedName("active")
	private int				active;

	@SerializedName("subscriptions")
	private List<Subscriptions>	subscriptions;

	public List<Subscriptions> getSubscriptions()
	{
		return this.subscriptions;
	}

	public int getActive()
	{
		return this.active;
	}
}
