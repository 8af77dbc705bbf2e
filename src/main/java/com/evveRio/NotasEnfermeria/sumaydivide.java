/*
 * Console program that reads three numbers from standard input and prints their sum and the sum
 * divided by three. Input that is not a number makes nextDouble throw InputMismatchException.
 */
package com.evveRio.NotasEnfermeria;

import java.util.Scanner;

public class sumaydivide {
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);

        System.out.print("Sistole: ");
        double valor1 = scanner.nextDouble();

        System.out.print("Sistole: ");
        double valor2 = scanner.nextDouble();

        System.out.print("Diastole: ");
        double valor3 = scanner.nextDouble();

        double suma = valor1 + valor2 + valor3;
        // For example, 120, 120 and 80 give a sum of 320.0 and a result of 106.666…
        double resultado = suma / 3;

        System.out.println("La suma de los tres valores es: " + suma);
        System.out.println("El resultado de la división entre 3 es: " + resultado);
    }
}
