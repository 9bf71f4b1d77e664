package uk.brinerix.template.models.dto;

/**
 * A splash screen's media (SplashScreen's horizontal_media / vertical_media). Nothing reads its fields, so it
 * holds none.
 */
public class Media {
}
