package ir.tapsell.plus;

import ir.ralririo.R;

/**
 * Styles of the quote boxes in the content: the icon, its tint and the card colour.
 */
public enum QuoteStyle {
    Info(R.drawable.ic_info_circle, R.color.icon_info, R.color.quote_info_background),
    Warning(R.drawable.ic_alert_triangle, R.color.icon_warning, R.color.quote_warning_background),
    Danger(R.drawable.ic_alert_octagon, R.color.icon_danger, R.color.quote_danger_background),
    Success(R.drawable.ic_circle_check, R.color.icon_success, R.color.quote_success_background),
    Quote(R.drawable.ic_quote, R.color.icon_neutral, R.color.quote_background);

    public final int icon;
    public final int iconColor;
    public final int backgroundColor;

    QuoteStyle(int icon, int iconColor, int backgroundColor) {
        this.icon = icon;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
    }
}
