package ir.tapsell.plus;

public interface CarouselLayoutInfo {
    int getCarouselAlignment();

    int getContainerHeight();

    int getContainerWidth();

    int getItemCount();

    boolean isHorizontal();
}
