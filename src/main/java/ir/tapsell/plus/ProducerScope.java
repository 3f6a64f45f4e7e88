package ir.tapsell.plus;

public interface ProducerScope extends CoroutineScope, SendChannel {

}
