package unnamed;

/**
 * Stand-in for the UI runtime's parametric transfer function (electro-optical): (a * x + b) ^ gamma
 * from d upwards, c * x below.
 */
public final class TransferFunction {
   public final double a;
   public final double b;
   public final double c;
   public final double d;
   public final double gamma;

   public TransferFunction(double a, double b, double c, double d, double gamma) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.gamma = gamma;
   }

   public double apply(double x) {
      return x >= d ? Math.pow(a * x + b, gamma) : c * x;
   }
}
