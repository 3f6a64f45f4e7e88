package ir.tapsell.plus;

public class InvalidArgumentException extends IllegalArgumentException {
  public InvalidArgumentException(String msg) {
    super(msg);
    Check.checkParameterNotNull(msg, "msg");
  }

  public InvalidArgumentException(String msg, int marker) {
    super(msg);
  }

  public InvalidArgumentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
