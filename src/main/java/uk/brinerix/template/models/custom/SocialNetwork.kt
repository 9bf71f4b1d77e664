/*
 * Holds a platform name, its link and an accessibility id.
 */
package uk.brinerix.template.models.custom

class SocialNetwork(var platform: String, var url: String, var appiumAccessId: String)
