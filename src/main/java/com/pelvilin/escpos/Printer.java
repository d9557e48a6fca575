package com.pelvilin.escpos;

/**
 * Dispositivo capaz de imprimir tickets, sin importar si
 * se usa alguna tecnología inalámbrica o de otro tipo.
 */
public interface Printer {

	/**
	 * Conviert los datos de un ticket a un arreglo de bytes.
	 * Los bytes deben ser compatibles con algún tipo de emulación en
	 * almenos una impresora existente.
	 *
	 * @param ticket un ticket listo para imprimir
	 * @return valor de los bytes para imprimir
	 */
	byte[] getByteData(Ticket ticket);

	/**
	 * Envía un ticket para imprimirse. Si el dispositivo no está
	 * disponible no se enviará nada.
	 *
	 * @param ticket un ticket listo para imprimir
	 */
	void send(Ticket ticket);

	/**
	 * Informa si el dispositivo está listo
	 * para recibir la impresión de un documento.
	 *
	 * @return true si el dispositivo está listo para imprimir
	 */
	boolean isAvailable();

	/**
	 * Informa si la clase que maneja el dispositivo
	 * ha sido inicializada. Nótese que inicializar la clase
	 * no implica que exista una impresora disponible.
	 *
	 * @return true si ya han sido inicializadas las clases que manejan el dispositivo.
	 */
	boolean isConnected();

	/**
	 * Indica si el hardware del dispositivo se encuentra encendido y listo para usarse
	 * sin importar la clase que lo maneje.
	 *
	 * @return true si el hardware del dispositivo está encendido y listo
	 */
	boolean isEnabled();

	/**
	 * Registra un objeto para que reciba los eventos de un dispositivo.
	 * Si no se llama a este método no se recibirán eventos.
	 *
	 * @param callbacks instancia con los métodos para recibir el resultado de las
	 *                  operaciones asíncronas con el dispositivo.
	 */
	void setDeviceCallbacks(DeviceCallbacks callbacks);
}
