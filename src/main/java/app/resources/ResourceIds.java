/*
 * Publishes a fixed table of lookup data as public static fields: 280 int values and 135 int
 * arrays, all given their values by the one static initializer at the end of the class. Nothing is
 * computed, since every value is a literal. There are no methods and no required call order beyond
 * Java's own rule that the first read of any field runs the whole static block once. The int
 * values are small, from 0 to 66, and many repeat. The arrays draw their entries from two numeric
 * bands, one just under 17 million and one just over 2.13 billion.
 */
package app.resources;

// Attribute id arrays for styled attributes, and the indices of the attributes within them.
public final class ResourceIds {
  /**
   * A gets its value in the static block rather than at this declaration, so it is a blank final
   * and not a constant variable. Java therefore does not copy its value into classes that read it.
   * They load it from this class at run time, which starts this class's initialization, and it
   * cannot serve as a switch case label. The same holds for every field declared in this class.
   */
  public static final int A;

  public static final int A0;

  public static final int A1;

  public static final int A2;

  public static final int A5;

  public static final int A6;

  public static final int B;

  public static final int B0;

  public static final int B1;

  public static final int B2;

  public static final int B3;

  public static final int B5;

  public static final int B6;

  public static final int C;

  public static final int C0;

  public static final int C1;

  public static final int C2;

  public static final int C3;

  public static final int C4;

  public static final int C5;

  public static final int C6;

  public static final int D;

  public static final int D0;

  public static final int D1;

  public static final int D2;

  public static final int D3;

  public static final int D4;

  public static final int D5;

  public static final int D6;

  public static final int E;

  public static final int E0;

  public static final int E1;

  public static final int E2;

  public static final int E4;

  public static final int E5;

  public static final int E6;

  public static final int F;

  public static final int F0;

  public static final int F1;

  public static final int F2;

  public static final int F4;

  public static final int F5;

  public static final int F6;

  public static final int G;

  public static final int G0;

  public static final int G1;

  public static final int G2;

  public static final int G3;

  public static final int G4;

  public static final int G5;

  public static final int G6;

  public static final int H;

  public static final int H0;

  public static final int H1;

  public static final int H2;

  public static final int H3;

  public static final int H4;

  public static final int H5;

  public static final int H6;

  public static final int I;

  public static final int I0;

  public static final int I1;

  public static final int I2;

  public static final int I4;

  public static final int I5;

  public static final int I6;

  public static final int J;

  public static final int J0;

  public static final int J1;

  public static final int J2;

  public static final int J3;

  public static final int J4;

  public static final int J5;

  public static final int J6;

  public static final int K;

  public static final int K0;

  public static final int K1;

  public static final int K2;

  public static final int K3;

  public static final int K4;

  public static final int K5;

  public static final int K6;

  public static final int L;

  public static final int L0;

  public static final int L2;

  public static final int L4;

  public static final int L5;

  public static final int L6;

  public static final int M;

  public static final int M0;

  public static final int M1;

  public static final int M2;

  public static final int M3;

  public static final int M5;

  public static final int N;

  public static final int N0;

  public static final int N2;

  public static final int N3;

  public static final int N5;

  public static final int N6;

  public static final int O;

  public static final int O1;

  public static final int O2;

  public static final int O3;

  public static final int O5;

  public static final int O6;

  public static final int P;

  public static final int P0;

  public static final int P1;

  public static final int P2;

  public static final int P5;

  public static final int P6;

  public static final int Q;

  public static final int Q0;

  public static final int Q2;

  public static final int Q3;

  public static final int Q4;

  public static final int Q5;

  public static final int R;

  public static final int R0;

  public static final int R3;

  public static final int R4;

  public static final int R5;

  public static final int S;

  public static final int S0;

  public static final int S2;

  public static final int S3;

  public static final int S4;

  public static final int S5;

  public static final int T;

  public static final int T0;

  public static final int T1;

  public static final int T2;

  public static final int T4;

  public static final int T5;

  public static final int U;

  public static final int U0;

  public static final int U1;

  public static final int U2;

  public static final int U4;

  public static final int U5;

  public static final int V0;

  public static final int V1;

  public static final int V3;

  public static final int V4;

  public static final int V5;

  public static final int W2;

  public static final int W3;

  public static final int W4;

  public static final int W5;

  /**
   * Whether a one-letter name here is an int or an int[] depends on the letter. A to U, X, Z, n, o
   * and p are int, while V, W, Y and the other lowercase letters are arrays. Check the declaration
   * before indexing or comparing one of them.
   */
  public static final int X;

  public static final int X2;

  public static final int X3;

  public static final int X4;

  public static final int X5;

  public static final int Y0;

  public static final int Y2;

  public static final int Y3;

  public static final int Y5;

  public static final int Z;

  public static final int Z0;

  public static final int Z2;

  public static final int Z3;

  public static final int Z5;

  public static final int a0;

  public static final int a3;

  public static final int a6;

  public static final int b0;

  public static final int b1;

  public static final int b3;

  public static final int b6;

  public static final int c0;

  public static final int c1;

  public static final int c3;

  public static final int c6;

  public static final int d0;

  public static final int d1;

  public static final int d3;

  public static final int d6;

  public static final int e0;

  public static final int e6;

  public static final int f0;

  public static final int f3;

  public static final int f5;

  public static final int f6;

  public static final int g0;

  public static final int g3;

  public static final int g6;

  public static final int h0;

  public static final int h3;

  public static final int h6;

  public static final int i0;

  public static final int i3;

  public static final int i6;

  public static final int j0;

  public static final int j3;

  public static final int j5;

  public static final int j6;

  public static final int k0;

  public static final int k3;

  public static final int k5;

  public static final int k6;

  public static final int l0;

  public static final int l3;

  public static final int l5;

  public static final int l6;

  public static final int m0;

  public static final int m3;

  public static final int m5;

  public static final int m6;

  public static final int n;

  public static final int n0;

  public static final int n2;

  public static final int n3;

  public static final int n5;

  public static final int n6;

  public static final int o;

  public static final int o0;

  public static final int o2;

  public static final int o3;

  public static final int o5;

  public static final int o6;

  public static final int p;

  public static final int p0;

  public static final int p2;

  public static final int p5;

  public static final int p6;

  public static final int q0;

  public static final int q2;

  public static final int q3;

  public static final int q5;

  public static final int q6;

  public static final int r0;

  public static final int r3;

  public static final int r5;

  public static final int r6;

  public static final int s0;

  public static final int s3;

  public static final int s5;

  public static final int s6;

  public static final int t0;

  public static final int t1;

  public static final int t2;

  public static final int t3;

  public static final int t4;

  public static final int t5;

  public static final int t6;

  public static final int u0;

  public static final int u1;

  public static final int u2;

  public static final int u3;

  public static final int u5;

  public static final int u6;

  public static final int v0;

  public static final int v2;

  public static final int v3;

  public static final int v5;

  public static final int v6;

  public static final int w0;

  public static final int w1;

  public static final int w2;

  public static final int w3;

  public static final int w6;

  public static final int x0;

  public static final int x1;

  public static final int x3;

  public static final int x5;

  public static final int x6;

  public static final int y0;

  public static final int y1;

  public static final int y2;

  public static final int y3;

  public static final int y6;

  public static final int z0;

  public static final int z1;

  public static final int z2;

  public static final int z3;

  public static final int z4;

  public static final int z5;

  public static final int z6;

  /**
   * a is the first of the 135 array fields. final fixes which array object the field refers to,
   * not the elements inside it. Each field holds a single array, so a write into an element is
   * seen by every reader of that field.
   */
  public static final int[] a;

  public static final int[] b;

  public static final int[] c;

  public static final int[] d;

  public static final int[] e;

  public static final int[] f;

  public static final int[] g;

  public static final int[] h;

  public static final int[] i;

  public static final int[] j;

  public static final int[] k;

  public static final int[] l;

  public static final int[] m;

  public static final int[] q;

  public static final int[] r;

  public static final int[] s;

  public static final int[] t;

  public static final int[] u;

  public static final int[] v;

  public static final int[] w;

  public static final int[] x;

  public static final int[] y;

  public static final int[] z;

  public static final int[] V;

  public static final int[] W;

  public static final int[] Y;

  public static final int[] O0;

  public static final int[] W0;

  public static final int[] X0;

  public static final int[] a1;

  public static final int[] e1;

  public static final int[] f1;

  public static final int[] g1;

  public static final int[] h1;

  public static final int[] i1;

  public static final int[] j1;

  public static final int[] k1;

  public static final int[] l1;

  public static final int[] m1;

  public static final int[] n1;

  public static final int[] o1;

  public static final int[] p1;

  public static final int[] q1;

  public static final int[] r1;

  public static final int[] s1;

  public static final int[] v1;

  public static final int[] L1;

  public static final int[] N1;

  public static final int[] Q1;

  public static final int[] R1;

  public static final int[] S1;

  public static final int[] W1;

  public static final int[] X1;

  public static final int[] Y1;

  public static final int[] Z1;

  public static final int[] a2;

  public static final int[] b2;

  public static final int[] c2;

  public static final int[] d2;

  public static final int[] e2;

  public static final int[] f2;

  public static final int[] g2;

  public static final int[] h2;

  public static final int[] i2;

  public static final int[] j2;

  public static final int[] k2;

  public static final int[] l2;

  public static final int[] m2;

  public static final int[] r2;

  public static final int[] s2;

  public static final int[] x2;

  public static final int[] R2;

  public static final int[] V2;

  public static final int[] e3;

  public static final int[] p3;

  public static final int[] A3;

  public static final int[] E3;

  public static final int[] F3;

  public static final int[] I3;

  public static final int[] L3;

  public static final int[] P3;

  public static final int[] T3;

  public static final int[] U3;

  public static final int[] a4;

  public static final int[] b4;

  public static final int[] c4;

  public static final int[] d4;

  public static final int[] e4;

  public static final int[] f4;

  public static final int[] g4;

  public static final int[] h4;

  public static final int[] i4;

  public static final int[] j4;

  public static final int[] k4;

  public static final int[] l4;

  public static final int[] m4;

  public static final int[] n4;

  public static final int[] o4;

  public static final int[] p4;

  public static final int[] q4;

  public static final int[] r4;

  public static final int[] s4;

  public static final int[] u4;

  public static final int[] v4;

  public static final int[] w4;

  public static final int[] x4;

  public static final int[] y4;

  public static final int[] A4;

  public static final int[] B4;

  public static final int[] M4;

  public static final int[] N4;

  public static final int[] O4;

  public static final int[] P4;

  public static final int[] Y4;

  public static final int[] Z4;

  public static final int[] a5;

  public static final int[] b5;

  public static final int[] c5;

  public static final int[] d5;

  public static final int[] e5;

  public static final int[] g5;

  public static final int[] h5;

  public static final int[] i5;

  public static final int[] w5;

  public static final int[] y5;

  public static final int[] M6;

  public static final int[] Q6;

  public static final int[] R6;

  public static final int[] S6;

  public static final int[] T6;

  public static final int[] U6;

  public static final int[] V6;

  public static final int[] W6;

  public static final int[] X6;

  public static final int[] Y6;

  static {
    // Every field gets exactly one assignment in this block. Java's definite-assignment rules
    // reject a blank final that is assigned twice or left unassigned, so a new field needs its
    // line added here too. No assignment reads another field, so these lines can be reordered
    // without changing any value.
    A = 0x0;
    // 0x1B is 27. The names a0 through z0 take 1 through 26 in order, and A0 through N0 carry on
    // from 27 to 41. No name ending in 0 takes 38, because K0 is 0x25 (37) and L0 is 0x27 (39).
    A0 = 0x1B;
    // A1 through I1 count from 4 to 12, then J1 is 15 and K1 is 16, so nothing in that run takes
    // 13 or 14. M1 and O1 are 0, and the shorter runs T1 to V1, b1 to d1, t1 to u1 and w1 to z1
    // each restart at 0.
    A1 = 0x4;
    // A2 through O2 count from 2 to 16, then P2 jumps to 0x13 (19) and Q2 follows with 20. S2 to
    // U2, n2 to q2, t2 to w2 and y2 to z2 restart at 0, while W2 to Z2 start at 1.
    A2 = 0x2;
    // A5 through Z5 take 1 through 26 in alphabetical order with no gap. The lowercase names
    // ending in 5 form separate, shorter runs that start at 0.
    A5 = 0x1;
    // 0x35 is 53. The lowercase a6 through z6 take 27 to 52 in order, and A6 through D6 continue
    // with 53 to 56.
    A6 = 0x35;
    B = 0x1;
    B0 = 0x1C;
    B1 = 0x5;
    B2 = 0x3;
    // B3 is one of several names ending in 3 that hold 0: B3, G3, J3, M3, Q3, V3, f3 and q3. Each
    // starts its own short count, so a shared suffix does not put two names in one numbering.
    B3 = 0x0;
    B5 = 0x2;
    B6 = 0x36;
    C = 0x2;
    C0 = 0x1D;
    C1 = 0x6;
    C2 = 0x4;
    C3 = 0x1;
    // C4 through L4 count 0 to 9, Q4 through X4 count 0 to 7, and t4 and z4 are also 0.
    C4 = 0x0;
    C5 = 0x3;
    C6 = 0x37;
    D = 0x3;
    D0 = 0x1E;
    D1 = 0x7;
    D2 = 0x5;
    D3 = 0x2;
    D4 = 0x1;
    D5 = 0x4;
    D6 = 0x38;
    E = 0x4;
    E0 = 0x1F;
    E1 = 0x8;
    E2 = 0x6;
    E4 = 0x2;
    E5 = 0x5;
    // E6 jumps from D6's 0x38 to 0x3b, so 0x39 and 0x3a (57 and 58) go to no name ending in 6. E6
    // through L6 then take 59 to 66.
    E6 = 0x3b;
    F = 0x5;
    F0 = 0x20;
    F1 = 0x9;
    F2 = 0x7;
    F4 = 0x3;
    F5 = 0x6;
    F6 = 0x3c;
    G = 0x6;
    G0 = 0x21;
    G1 = 0xa;
    G2 = 0x8;
    G3 = 0x0;
    G4 = 0x4;
    G5 = 0x7;
    G6 = 0x3d;
    H = 0x7;
    H0 = 0x22;
    H1 = 0xb;
    H2 = 0x9;
    H3 = 0x1;
    H4 = 0x5;
    H5 = 0x8;
    H6 = 0x3e;
    I = 0x8;
    I0 = 0x23;
    I1 = 0xc;
    I2 = 0xa;
    I4 = 0x6;
    I5 = 0x9;
    I6 = 0x3f;
    J = 0x9;
    J0 = 0x24;
    // J1 is 0xf (15), directly after I1's 0xc (12), so the step from one name to the next is not
    // always one.
    J1 = 0xf;
    J2 = 0xb;
    J3 = 0x0;
    J4 = 0x7;
    J5 = 0xa;
    J6 = 0x40;
    K = 0xa;
    K0 = 0x25;
    K1 = 0x10;
    K2 = 0xc;
    K3 = 0x1;
    K4 = 0x8;
    K5 = 0xb;
    K6 = 0x41;
    L = 0xb;
    // 0x27 is 39. This is the only place where the names ending in 0 step by two.
    L0 = 0x27;
    L2 = 0xd;
    L4 = 0x9;
    L5 = 0xc;
    // 0x42 is 66, the largest small value assigned in this class. Any array indexed with it needs
    // at least 67 entries, and y5 below holds exactly 67.
    L6 = 0x42;
    M = 0xc;
    M0 = 0x28;
    M1 = 0x0;
    M2 = 0xe;
    M3 = 0x0;
    M5 = 0xd;
    N = 0xd;
    N0 = 0x29;
    N2 = 0xf;
    N3 = 0x1;
    N5 = 0xe;
    N6 = 0x0;
    O = 0xe;
    O1 = 0x0;
    O2 = 0x10;
    O3 = 0x2;
    O5 = 0xf;
    O6 = 0x1;
    P = 0xf;
    P0 = 0x0;
    P1 = 0x1;
    // 0x13 is 19, while O2 above is 0x10 (16). No name in this run takes 17 or 18.
    P2 = 0x13;
    P5 = 0x10;
    P6 = 0x2;
    Q = 0x10;
    Q0 = 0x1;
    Q2 = 0x14;
    Q3 = 0x0;
    Q4 = 0x0;
    Q5 = 0x11;
    R = 0x11;
    R0 = 0x2;
    R3 = 0x1;
    R4 = 0x1;
    R5 = 0x12;
    S = 0x12;
    S0 = 0x3;
    S2 = 0x0;
    S3 = 0x2;
    S4 = 0x2;
    S5 = 0x13;
    T = 0x13;
    T0 = 0x4;
    T1 = 0x0;
    T2 = 0x1;
    T4 = 0x3;
    T5 = 0x14;
    U = 0x14;
    U0 = 0x5;
    U1 = 0x1;
    U2 = 0x2;
    U4 = 0x4;
    U5 = 0x15;
    V0 = 0x6;
    V1 = 0x2;
    V3 = 0x0;
    V4 = 0x5;
    V5 = 0x16;
    W2 = 0x1;
    W3 = 0x1;
    W4 = 0x6;
    W5 = 0x17;
    // X is 3, out of step with A through U, which take 0 through 20. Z is 0, so several one-letter
    // ints share a value.
    X = 0x3;
    X2 = 0x2;
    X3 = 0x2;
    X4 = 0x7;
    X5 = 0x18;
    // Y0 is 0 and Z0 is 1, while a0 is also 1 and P0 to V0 count 0 to 6. Two names ending in 0 can
    // hold the same value.
    Y0 = 0x0;
    Y2 = 0x3;
    Y3 = 0x3;
    Y5 = 0x19;
    Z = 0x0;
    Z0 = 0x1;
    Z2 = 0x4;
    Z3 = 0x4;
    Z5 = 0x1a;
    a0 = 0x1;
    // V3 through Z3 count 0 to 4, and a3 through d3 continue with 6 to 9. No name in that stretch
    // holds 5.
    a3 = 0x6;
    a6 = 0x1b;
    b0 = 0x2;
    b1 = 0x0;
    b3 = 0x7;
    b6 = 0x1c;
    c0 = 0x3;
    c1 = 0x1;
    c3 = 0x8;
    c6 = 0x1d;
    d0 = 0x4;
    d1 = 0x2;
    d3 = 0x9;
    d6 = 0x1e;
    e0 = 0x5;
    e6 = 0x1f;
    f0 = 0x6;
    f3 = 0x0;
    // f5, j5, x5 and z5 all hold 0. k5 through t5 follow j5 with 1 to 10, after which u5 is 12 and
    // v5 is 14, leaving 11 and 13 to no name.
    f5 = 0x0;
    f6 = 0x20;
    g0 = 0x7;
    g3 = 0x1;
    g6 = 0x21;
    h0 = 0x8;
    h3 = 0x2;
    h6 = 0x22;
    i0 = 0x9;
    i3 = 0x3;
    i6 = 0x23;
    j0 = 0xa;
    j3 = 0x4;
    j5 = 0x0;
    j6 = 0x24;
    k0 = 0xb;
    k3 = 0x5;
    k5 = 0x1;
    k6 = 0x25;
    l0 = 0xc;
    l3 = 0x6;
    l5 = 0x2;
    l6 = 0x26;
    m0 = 0xd;
    m3 = 0x7;
    m5 = 0x3;
    m6 = 0x27;
    // n, o and p take 0, 1 and 2, forming their own count apart from the uppercase single letters.
    n = 0x0;
    n0 = 0xe;
    n2 = 0x0;
    n3 = 0x8;
    n5 = 0x4;
    n6 = 0x28;
    o = 0x1;
    o0 = 0xf;
    o2 = 0x1;
    o3 = 0x9;
    o5 = 0x5;
    o6 = 0x29;
    p = 0x2;
    p0 = 0x10;
    p2 = 0x2;
    p5 = 0x6;
    p6 = 0x2a;
    q0 = 0x11;
    q2 = 0x3;
    q3 = 0x0;
    q5 = 0x7;
    q6 = 0x2b;
    r0 = 0x12;
    r3 = 0x1;
    r5 = 0x8;
    r6 = 0x2c;
    s0 = 0x13;
    s3 = 0x2;
    s5 = 0x9;
    s6 = 0x2d;
    t0 = 0x14;
    t1 = 0x0;
    t2 = 0x0;
    t3 = 0x3;
    t4 = 0x0;
    t5 = 0xa;
    t6 = 0x2e;
    u0 = 0x15;
    u1 = 0x1;
    u2 = 0x1;
    u3 = 0x4;
    // u5 is 0xc (12) right after t5's 0xa (10), and v5 below is 0xe (14). This run steps by two
    // from here on.
    u5 = 0xc;
    u6 = 0x2f;
    v0 = 0x16;
    v2 = 0x2;
    v3 = 0x5;
    v5 = 0xe;
    v6 = 0x30;
    w0 = 0x17;
    w1 = 0x0;
    w2 = 0x3;
    w3 = 0x6;
    w6 = 0x31;
    x0 = 0x18;
    x1 = 0x1;
    x3 = 0x7;
    x5 = 0x0;
    x6 = 0x32;
    y0 = 0x19;
    y1 = 0x2;
    y2 = 0x0;
    // y3 is 0xb (11), although x3 above is 7. q3 through x3 count 0 to 7, y3 and z3 then take 11
    // and 12, and f3 through o3 count 0 to 9.
    y3 = 0xb;
    y6 = 0x33;
    z0 = 0x1a;
    z1 = 0x3;
    z2 = 0x1;
    z3 = 0xc;
    z4 = 0x0;
    z5 = 0x0;
    z6 = 0x34;
    // The arrays are built after all the int values, each by its own new expression, so no two
    // fields share an array object. a holds 29 ascending upper-band ids at positions 0 to 28, and
    // its first two ids also open e.
    a = new int[] {
        2130968651, 2130968658, 2130968659, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870,
        2130968871, 2130968909, 2130968934, 2130968935, 2130968968, 2130969079, 2130969086, 2130969092,
        2130969093, 2130969097, 2130969117, 2130969140, 2130969268, 2130969401, 2130969454, 2130969473,
        2130969474, 2130969591, 2130969595, 2130969728, 2130969741
    };
    b = new int[] {
        16842931
    };
    c = new int[] {
        16843071
    };
    // d gets a zero-length array, so no position in it is valid, any index throws
    // ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
    d = new int[] {};
    e = new int[] {
        2130968651, 2130968658, 2130968803, 2130969079, 2130969595, 2130969741
    };
    f = new int[] {
        2130968994, 2130969123
    };
    g = new int[] {
        16842994, 2130968712, 2130968713, 2130969256, 2130969257, 2130969397, 2130969539, 2130969543
    };
    // h and a5 are filled with the same six ids in the same order. Because each is a separate
    // array, h == a5 is false while Arrays.equals(h, a5) is true.
    h = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    // 16843161 sits at position 1 in i but at position 0 in j and in b5, where it is the only
    // entry. The same id takes whatever position its array gives it.
    i = new int[] {
        16842960, 16843161
    };
    j = new int[] {
        16843161, 16843849, 16843850, 16843851
    };
    // 2130968968 is at position 3 here, position 12 in a, position 1 in x, position 6 in P4 and
    // position 0 in q1. A position learned for one array does not carry over to another.
    k = new int[] {
        16842964, 16843919, 16844096, 2130968968, 2130968995, 2130969246, 2130969247, 2130969581
    };
    l = new int[] {
        2130969575, 2130969576, 2130969578, 2130969579
    };
    m = new int[] {
        2130969242, 2130969243, 2130969244
    };
    q = new int[] {
        16843033, 2130969566, 2130969726, 2130969727
    };
    r = new int[] {
        16843074, 2130969722, 2130969723, 2130969724
    };
    s = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    // t begins with 16842804, the same id that opens s, Y, M6, P3 and R6. The rest of t comes from
    // the upper band.
    t = new int[] {
        16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968947, 2130968948,
        2130968949, 2130968950, 2130968952, 2130968953, 2130968954, 2130968955, 2130968972, 2130969026,
        2130969057, 2130969066, 2130969167, 2130969249, 2130969643, 2130969698
    };
    // u holds 127 ids in ascending order: two from the lower band first, then 125 from the upper
    // band. Every upper-band literal stays below Integer.MAX_VALUE (2147483647), which an int
    // array element requires. A larger literal here would not compile.
    u = new int[] {
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968615, 2130968621, 2130968622, 2130968623, 2130968624, 2130968644,
        2130968687, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968715, 2130968716,
        2130968750, 2130968760, 2130968816, 2130968817, 2130968818, 2130968820, 2130968821, 2130968822,
        2130968823, 2130968840, 2130968842, 2130968853, 2130968881, 2130968925, 2130968930, 2130968931,
        2130968937, 2130968942, 2130968959, 2130968960, 2130968964, 2130968965, 2130968967, 2130969092,
        2130969111, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258, 2130969259, 2130969260,
        2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969429, 2130969430,
        2130969431, 2130969453, 2130969455, 2130969481, 2130969483, 2130969484, 2130969485, 2130969512,
        2130969517, 2130969519, 2130969520, 2130969554, 2130969555, 2130969607, 2130969666, 2130969668,
        2130969669, 2130969670, 2130969672, 2130969673, 2130969674, 2130969675, 2130969686, 2130969687,
        2130969743, 2130969744, 2130969746, 2130969747, 2130969806, 2130969821, 2130969822, 2130969823,
        2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830
    };
    v = new int[] {
        2130968652, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130969094, 2130969095,
        2130969318, 2130969408, 2130969804, 2130969805
    };
    w = new int[] {
        16843065, 2130969084, 2130969118, 2130969332, 2130969531, 2130969533, 2130969755, 2130969758,
        2130969760
    };
    x = new int[] {
        2130968660, 2130968968, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969087,
        2130969400, 2130969422, 2130969424, 2130969425
    };
    y = new int[] {
        16843072, 2130969134
    };
    z = new int[] {
        16843039, 16843040, 16843840, 2130968660, 2130968674, 2130968675, 2130968676, 2130968677,
        2130968678, 2130968680, 2130968681, 2130968682, 2130969073, 2130969275, 2130969276, 2130969277,
        2130969422, 2130969424, 2130969425, 2130969428, 2130969524, 2130969527
    };
    V = new int[] {
        2130968628
    };
    W = new int[] {
        16843071, 16843072, 2130968726, 2130968727, 2130968728, 2130968730, 2130968731, 2130968732,
        2130968872, 2130968873, 2130968875, 2130968876, 2130968878
    };
    // Y starts with seven lower-band ids, 16842804 to 16843237, and then continues with ascending
    // upper-band ids.
    Y = new int[] {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968753, 2130968754,
        2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767,
        2130968768, 2130968769, 2130968770, 2130968771, 2130968776, 2130968777, 2130968778, 2130968780,
        2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968984,
        2130969085, 2130969098, 2130969103, 2130969496, 2130969524, 2130969527, 2130969535, 2130969688,
        2130969703
    };
    O0 = new int[] {
        2130968752, 2130968772, 2130968773, 2130968774, 2130969521, 2130969544, 2130969546
    };
    W0 = new int[] {
        2130969119, 2130969121, 2130969122
    };
    X0 = new int[] {
        2130968792, 2130968795
    };
    a1 = new int[] {
        2130968793, 2130969306, 2130969522
    };
    e1 = new int[] {
        2130968807, 2130968808, 2130968809, 2130968879, 2130968997, 2130968998, 2130968999, 2130969000,
        2130969001, 2130969002, 2130969003, 2130969004, 2130969011, 2130969068, 2130969322, 2130969507,
        2130969509, 2130969582, 2130969728, 2130969730, 2130969731, 2130969738, 2130969742
    };
    f1 = new int[] {
        2130969180, 2130969181
    };
    g1 = new int[] {
        16843173, 16843551, 16844359, 2130968629, 2130969163
    };
    h1 = new int[] {
        16843015, 2130968710, 2130968717, 2130968718
    };
    // i1 and l1 agree on their first 13 ids, positions 0 to 12. They first differ at position 13,
    // where i1 has 16843551 and l1 has 16843189. After that point the same id can sit at different
    // positions in the two arrays.
    i1 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635,
        2130968669, 2130968670, 2130968671, 2130968745, 2130968861, 2130968862, 2130968946, 2130969037,
        2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
        2130969046, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052, 2130969053, 2130969054,
        2130969055, 2130969075, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
        2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
        2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
        2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
        2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
        2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
        2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
        2130969237, 2130969240, 2130969245, 2130969382, 2130969383, 2130969437, 2130969445, 2130969451,
        2130969475, 2130969476, 2130969477, 2130969763, 2130969765, 2130969767, 2130969811
    };
    j1 = new int[] {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968669, 2130968670, 2130968671,
        2130968745, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968858, 2130968861,
        2130968862, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
        2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052,
        2130969053, 2130969054, 2130969055, 2130969075, 2130969174, 2130969182, 2130969183, 2130969184,
        2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
        2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
        2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
        2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
        2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
        2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
        2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969241, 2130969245
    };
    k1 = new int[] {
        2130968864, 2130969450
    };
    l1 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968634, 2130968635, 2130968669, 2130968670, 2130968671, 2130968745, 2130968857, 2130968861,
        2130968862, 2130968924, 2130968946, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
        2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
        2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969075, 2130969182, 2130969183,
        2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
        2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
        2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
        2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
        2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969224, 2130969225,
        2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
        2130969235, 2130969236, 2130969237, 2130969240, 2130969245, 2130969382, 2130969383, 2130969437,
        2130969445, 2130969451, 2130969477, 2130969765, 2130969767
    };
    m1 = new int[] {
        2130969162, 2130969580
    };
    n1 = new int[] {
        16842931, 2130969177, 2130969178, 2130969179, 2130969228, 2130969238, 2130969239
    };
    o1 = new int[] {
        2130968642, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968910,
        2130968911, 2130968912, 2130969329
    };
    p1 = new int[] {
        2130968640, 2130968641, 2130968668, 2130968815, 2130968951, 2130969072, 2130969553, 2130969710
    };
    // q1 holds the single id 2130968968, so its only valid position is 0.
    q1 = new int[] {
        2130968968
    };
    r1 = new int[] {
        2130968806, 2130968968, 2130969005, 2130969085, 2130969535, 2130969540
    };
    s1 = new int[] {
        2130968672, 2130968673
    };
    v1 = new int[] {
        16842766, 2130968660, 2130968661, 2130968686, 2130968968, 2130968984, 2130969017, 2130969018,
        2130969085, 2130969096, 2130969321, 2130969471, 2130969496, 2130969524, 2130969527, 2130969535,
        2130969799
    };
    // L1 holds one id, the same one that is at position 0 of s1.
    L1 = new int[] {
        2130968672
    };
    N1 = new int[] {
        2130969151, 2130969250
    };
    // Q1 holds seven consecutive ids, 2130969058 through 2130969064. r2 and d4 below likewise hold
    // six consecutive ids each.
    Q1 = new int[] {
        2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064
    };
    R1 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969056, 2130969065, 2130969066, 2130969067,
        2130969772
    };
    S1 = new int[] {
        16843017, 16843264, 2130969069
    };
    // X1 below is W1 without its middle entry 16842960. As a result, 16842961 is at position 2 in
    // W1 but at position 1 in X1.
    W1 = new int[] {
        16842755, 16842960, 16842961
    };
    X1 = new int[] {
        16842755, 16842961
    };
    Y1 = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    Z1 = new int[] {
        16843173, 16844052
    };
    a2 = new int[] {
        2130968631, 2130968683, 2130968704, 2130968880, 2130968900, 2130969112, 2130969113, 2130969114,
        2130969115, 2130969420, 2130969498, 2130969499, 2130969500, 2130969813
    };
    b2 = new int[] {
        2130969275, 2130969276, 2130969277, 2130969422, 2130969424, 2130969425, 2130969428
    };
    c2 = new int[] {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968902, 2130969071, 2130969382, 2130969384, 2130969763, 2130969765,
        2130969767
    };
    // d2 and f2 each hold 21 ids and match at positions 0 to 15. From position 16, d2 holds
    // 2130969815 to 2130969819 and f2 holds 2130969814 to 2130969818, so 2130969815 is at position
    // 16 in d2 and 17 in f2.
    d2 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968902, 2130969071, 2130969382, 2130969384, 2130969765, 2130969767, 2130969815,
        2130969816, 2130969817, 2130969818, 2130969819
    };
    e2 = new int[] {
        2130968902, 2130968946, 2130969071, 2130969160, 2130969384, 2130969437, 2130969439, 2130969440,
        2130969441, 2130969442, 2130969547, 2130969765
    };
    f2 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968902, 2130969071, 2130969382, 2130969384, 2130969765, 2130969767, 2130969814,
        2130969815, 2130969816, 2130969817, 2130969818
    };
    g2 = new int[] {
        2130969071, 2130969384, 2130969385, 2130969386, 2130969410, 2130969412, 2130969413, 2130969769,
        2130969770, 2130969771, 2130969808, 2130969809, 2130969810
    };
    h2 = new int[] {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968669, 2130968670, 2130968671, 2130968745, 2130968861, 2130968862, 2130969075, 2130969182,
        2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
        2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
        2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
        2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
        2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
        2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232,
        2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969245, 2130969319,
        2130969324, 2130969331, 2130969335
    };
    i2 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968935, 2130968940, 2130969326, 2130969534
    };
    j2 = new int[] {
        16842931, 16842996, 16842997, 16843137
    };
    k2 = new int[] {
        2130969116, 2130969120
    };
    l2 = new int[] {
        16843436, 16843437
    };
    m2 = new int[] {
        2130968653, 2130968654, 2130968655, 2130968656
    };
    r2 = new int[] {
        2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283
    };
    s2 = new int[] {
        16843296, 16843916, 2130969541, 2130969542
    };
    x2 = new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968888,
        2130968968, 2130969097, 2130969099, 2130969100, 2130969101, 2130969104, 2130969105, 2130969496,
        2130969524, 2130969527, 2130969583, 2130969584
    };
    R2 = new int[] {
        2130968751, 2130969521, 2130969546
    };
    V2 = new int[] {
        16843277, 2130968913, 2130968914, 2130968915, 2130968916, 2130969407, 2130969482, 2130969831,
        2130969832, 2130969833
    };
    e3 = new int[] {
        16843191, 16843192, 16843193, 16843194, 2130969132, 2130969144, 2130969145, 2130969152,
        2130969153, 2130969157
    };
    p3 = new int[] {
        16843237, 2130968729, 2130968753, 2130968755, 2130968756, 2130968757, 2130968758, 2130969496,
        2130969524, 2130969527, 2130969577, 2130969583, 2130969584
    };
    // 2130969800 is at position 2 here, position 1 in F3 and position 0 in e5, where it is the
    // only entry. F3 is A3 without 2130968744.
    A3 = new int[] {
        2130968717, 2130968744, 2130969800
    };
    E3 = new int[] {
        2130968936, 2130968938, 2130968939, 2130968941, 2130969168
    };
    F3 = new int[] {
        2130968717, 2130969800
    };
    // I3 holds the pair 2130969524 and 2130969527. The pair also appears, adjacent and in this
    // order, in z, Y, v1, x2, p3, M4, m4 and y5.
    I3 = new int[] {
        2130969524, 2130969527
    };
    // L3 and P3 differ only at position 0, where L3 has 16843958 and P3 has 16842804. They agree
    // at positions 1 and 2.
    L3 = new int[] {
        16843958, 16844159, 2130969249
    };
    P3 = new int[] {
        16842804, 16844159, 2130969249
    };
    T3 = new int[] {
        2130968794, 2130969161
    };
    U3 = new int[] {
        2130969269, 2130969271, 2130969400, 2130969592, 2130969729
    };
    a4 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    b4 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968630, 2130968865,
        2130969104, 2130969105, 2130969409, 2130969532, 2130969749
    };
    c4 = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969470, 2130969585
    };
    d4 = new int[] {
        2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341
    };
    e4 = new int[] {
        2130968634, 2130968635, 2130968946, 2130969381, 2130969383, 2130969437, 2130969475, 2130969476,
        2130969477, 2130969765
    };
    f4 = new int[] {
        2130969411, 2130969414
    };
    g4 = new int[] {
        2130968638, 2130968901, 2130969174, 2130969342, 2130969382, 2130969536
    };
    h4 = new int[] {
        2130968917, 2130969175
    };
    i4 = new int[] {
        2130969640, 2130969641, 2130969642
    };
    j4 = new int[] {
        16843093, 16843097, 16843173, 2130969274, 2130969524
    };
    k4 = new int[] {
        2130968660, 2130968968, 2130969130, 2130969131, 2130969136, 2130969137, 2130969141, 2130969142,
        2130969143, 2130969155, 2130969156, 2130969157, 2130969166, 2130969327
    };
    l4 = new int[] {
        2130969078, 2130969139, 2130969328, 2130969422, 2130969428
    };
    m4 = new int[] {
        16842931, 16842964, 16842973, 16843039, 2130968689, 2130968938, 2130968939, 2130968957,
        2130968968, 2130969078, 2130969131, 2130969133, 2130969135, 2130969136, 2130969137, 2130969138,
        2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
        2130969154, 2130969157, 2130969158, 2130969327, 2130969524, 2130969527, 2130969586, 2130969587,
        2130969588, 2130969589, 2130969750
    };
    n4 = new int[] {
        2130968791, 2130969639
    };
    o4 = new int[] {
        2130968643, 2130968943, 2130968944, 2130968945, 2130969248, 2130969315, 2130969323, 2130969387,
        2130969405, 2130969416, 2130969497, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565,
        2130969751, 2130969752, 2130969753
    };
    p4 = new int[] {
        16843126, 16843465, 2130969419
    };
    q4 = new int[] {
        2130969574
    };
    r4 = new int[] {
        16842972, 16843551, 2130969216, 2130969382, 2130969811
    };
    s4 = new int[] {
        2130969306
    };
    u4 = new int[] {
        2130969333, 2130969803
    };
    v4 = new int[] {
        2130969421, 2130969427
    };
    w4 = new int[] {
        16842948, 16842987, 16842993, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
        2130969176, 2130969495, 2130969552, 2130969567
    };
    x4 = new int[] {
        2130969125
    };
    y4 = new int[] {
        2130968679
    };
    A4 = new int[] {
        16842970, 16843039, 16843296, 16843364, 2130968796, 2130968856, 2130968918, 2130969074,
        2130969106, 2130969173, 2130969478, 2130969479, 2130969510, 2130969511, 2130969590, 2130969599,
        2130969812
    };
    B4 = new int[] {
        2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968889, 2130968890, 2130968891,
        2130968892, 2130968893
    };
    M4 = new int[] {
        2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130969524,
        2130969527, 2130969583, 2130969584
    };
    N4 = new int[] {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969076, 2130969077, 2130969164, 2130969165,
        2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969719, 2130969720, 2130969721,
        2130969725, 2130969755, 2130969756, 2130969757, 2130969759
    };
    O4 = new int[] {
        2130969549, 2130969550, 2130969551
    };
    // P4 places 2130968968 at position 6, after one lower-band id and five smaller upper-band ids.
    P4 = new int[] {
        16843039, 2130968612, 2130968636, 2130968657, 2130968660, 2130968661, 2130968968, 2130969316
    };
    Y4 = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969454
    };
    Z4 = new int[] {
        16842960, 2130968863
    };
    // a5 holds the same six ids as h above, in the same order, but as a separate array object.
    a5 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    b5 = new int[] {
        16843161
    };
    c5 = new int[] {
        2130968919
    };
    d5 = new int[] {
        16843044, 16843045, 16843074, 2130969538, 2130969560, 2130969603, 2130969604, 2130969608,
        2130969716, 2130969717, 2130969718, 2130969754, 2130969761, 2130969762
    };
    e5 = new int[] {
        2130969800
    };
    g5 = new int[] {
        16842754, 16842994, 16843087
    };
    // h5 holds 26 ids: the 22 consecutive values 2130969611 to 2130969632, then 2130969634,
    // 2130969636, 2130969637 and 2130969638.
    h5 = new int[] {
        2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618,
        2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626,
        2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969634, 2130969636,
        2130969637, 2130969638
    };
    i5 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969057, 2130969066, 2130969643, 2130969698
    };
    w5 = new int[] {
        2130969693
    };
    // y5 holds 67 ids: nine on the first line and eight on each of the next seven, then two. Its
    // positions run from 0 to 66, exactly up to L6 = 66, the largest small value in the class.
    y5 = new int[] {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968693, 2130968694,
        2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
        2130968703, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968976,
        2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968987, 2130968988, 2130968989,
        2130968990, 2130968991, 2130968992, 2130968993, 2130968996, 2130969080, 2130969081, 2130969082,
        2130969083, 2130969088, 2130969089, 2130969090, 2130969091, 2130969432, 2130969433, 2130969434,
        2130969435, 2130969436, 2130969447, 2130969448, 2130969449, 2130969467, 2130969468, 2130969469,
        2130969524, 2130969527, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969596,
        2130969597, 2130969598
    };
    M6 = new int[] {
        16842804, 2130968982, 2130968983
    };
    Q6 = new int[] {
        16842927, 16843072, 2130968711, 2130968804, 2130968805, 2130968866, 2130968867, 2130968868,
        2130968869, 2130968870, 2130968871, 2130969268, 2130969270, 2130969317, 2130969327, 2130969398,
        2130969399, 2130969454, 2130969591, 2130969593, 2130969594, 2130969728, 2130969732, 2130969733,
        2130969734, 2130969735, 2130969736, 2130969737, 2130969739, 2130969740
    };
    R6 = new int[] {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660
    };
    S6 = new int[] {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969763
    };
    T6 = new int[] {
        16842960, 2130968650, 2130968859, 2130968860, 2130968962, 2130969175, 2130969379, 2130969437,
        2130969568, 2130969764, 2130969766
    };
    U6 = new int[] {
        2130968863, 2130969491, 2130969492, 2130969493, 2130969494
    };
    V6 = new int[] {
        16842752, 16842970, 2130969423, 2130969426, 2130969708
    };
    W6 = new int[] {
        16842964, 2130968660, 2130968661
    };
    // X6 holds the single lower-band id 16842948, which is also at position 0 of i1, j1, l1, h2
    // and w4.
    X6 = new int[] {
        16842948
    };
    // Y6 is the last assignment in the block, and it opens with 16842960, the id that also opens
    // Z4 and T6.
    Y6 = new int[] {
        16842960, 16842994, 16842995
    };
  }
}
