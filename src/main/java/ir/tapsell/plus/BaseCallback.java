package ir.tapsell.plus;

public interface BaseCallback extends Callback {
}
