package history

/**
 * The amounts that earn the milestone honors.
 */
object HonorRecords {
    class Thresholds {
        // total jumps
        val jumps1 = 1_000
        val jumps2 = 5_000
        val jumps3 = 10_000
        val jumps4 = 50_000
        val jumps5 = 100_000
        val jumps6 = 200_000
        val jumps7 = 400_000
        val jumps8 = 500_000
        val jumps9 = 600_000

        // consecutive workout days
        val days1 = 7
        val days2 = 14
        val days3 = 21

        // challenge goals
        val chg0 = 20_000
        val chg1 = 50_000
        val chg1_5 = 80_000
        val chg2 = 100_000
        val chg2_5 = 150_000
        val chg3 = 200_000

        // total kcal burnt
        val calorie1 = 1_000
        val calorie2 = 5_000
        val calorie3 = 10_000
    }

    val thresholds = Thresholds()
}
