/*
 * Fills in the Spanish (Spain) text for the app's on-screen wording by assigning a fixed string to
 * each inherited field, all inside one constructor. Most fields take their text by plain
 * assignment. A group of settings fields is updated through a set call on an object the field
 * already holds. Some texts are printf-style templates whose %s markers are filled in order by a
 * formatter such as String.format. The default date pattern puts the day first. Constructing the
 * object is the only step needed, and every text is final once the constructor returns.
 */
package com.kaltura.kcp.utils.string;

import java.util.Locale;

/**
 * Declares no fields of its own: every name assigned below must exist in BGString or one of its
 * supertypes. A new piece of text therefore has to be declared there before it can be given a
 * value here, or this class will not compile.
 */
public class String_es extends BGString
{
	/**
	 * All the work happens at construction. Java runs the superclass constructor before this body,
	 * so any value BGString gives one of these fields is replaced here. A field this body never
	 * touches keeps whatever the superclass left in it.
	 */
	public String_es()
	{
		// The two-argument Locale takes an ISO language code and a country code, here Spanish as
		// used in Spain. Any locale-sensitive formatting that is given this object follows those
		// conventions.
		locale	= new Locale("es", "ES");
		// Holds the same two-letter code as the locale's language part, so locale.getLanguage()
		// and LANGUAGE agree. If one changes, the other has to change with it.
		LANGUAGE = "es";

		// common
		ok					= "Está bien";
		cancel				= "Cancelar";

		// error
		error_unknown		= "La aplicación tuvo un error desconocido";
		error_network		= "Error de servidor";
		// Has the same text as error_network but is a separate field, so either can be reworded
		// without touching the other.
		error_api_network_error = "Error de servidor";

		geo_block_play 	= "¡Perdone! Este contenido no está disponible en su zona";
		geo_block_buy 	= "El contenido no está disponible para la compra en su zona. Por favor, contacte a Ayuda al consumidor.";
		// Reuses the playback wording word for word. Only the purchase variant above adds an
		// instruction to contact support.
		geo_block_noads	= "¡Perdone! Este contenido no está disponible en su zona";

		network_disconnected_title = "No hay conexión";
		network_disconnected_description = "Por favor, iniciar sesión cuando vuelva la conexión y disfrute de un vasto contenido que mirar";

		deeplink_page_not_found = "Página no encontrada";

		// sign up
		signup_kocowa_info	= "Al hacer clic en \"Unirse a KOCOWA\" o registrarse a través de la función de inicio de sesión de Facebook, acepta nuestros Términos de uso y Política de privacidad y confirme que tiene al menos 18 años de edad.";
		// The 6-to-20 length appears only inside this message. Nothing in this class checks a
		// password's length.
		signup_password_size_error = "Su contraseña debe contener al menos caracteres de 6-20";
		signup_success_title		= "Activación del correo electrónico";
		signup_success_description	= "Por favor, active su cuenta de usuario. Revise su correo electrónico y siga las instrucciones de activación. (Si no lo puede ver ahí, revise su carpeta)";
		signup_terms		= "Términos de uso";
		signup_policy		= "Política de privacidad";
		// These two URL fields point to language-specific help pages. They pair with the terms and
		// policy link labels just above.
		signup_terms_url   = "http://help.example/hc/es/articles/115004165354";
		signup_policy_url  = "http://help.example/hc/es/articles/115004177613";

		// reset password
		reset_password_didntget			= "¿No lo recibió ?";
		reset_password_again_button		= "Mandar de nuevo";
		reset_password_not_found_email  = "Por favor, revise su correo electrónico y restablezca su contraseña";
		reset_password_success			= "Un mensaje de cambio de contraseña será enviado a su correo electrónico";
		change_password_button_save		= "Guardar cambios";
		change_password_success			= "¡Felicitaciones !Su contraseña fue cambiada con éxito";


		resend_active_mail = "Reenviar correo electrónico de activación";
		fail = "Falló, por favor, inténtelo de nuevo";
		try_again = "por favor, inténtelo de nuevo";

		// video pause
		player_controller_info = "Información";
		continue_watching = "Continuar viendo";

		// main
		view_all		= "Ver todo";

		// menu
		menu_home		= "Hogar";
		menu_search		= "Buscar";
		menu_mykocowa	= "MI KOCOWA";
		menu_menu		= "Menú";

		// title
		title_myinfo            = "MI Información";
		title_mykocowa					= "MY KOCOWA";
		title_settings					= "Configuración";
		title_helpcenter				= "Centro de ayuda";
		title_profile					= "Perfil";
		title_plan						= "Plan";
		title_history					= "Historia";
		title_favorites					= "Favorito";
		title_appsetting				= "Configuración de la aplicación";
		title_language					= "Lenguaje";
		title_account					= "Cuenta";
		title_personal_information		= "Información personal";
		title_current_plan				= "Plan actual";
		title_payment_information		= "Información del pago";
		title_billing_history			= "Historial de facturación";
		title_start_your_kocowa			= "Comienza tu KOCOWA";
		title_general_notifications		= "Notificaciones Generales";
		title_video_playback			= "Reproducción de vídeo";

		title_select_language			= "Seleccione el idioma";
		title_subtitle_language		= "Idioma de subtítulos";

		hint_social_media_links			= "Enlaces de redes sociales";
		text_signout_reset_password		= "Estás a punto de cerrar sesión. ¿Estás seguro de que deseas restablecer la contraseña?";
		text_active						= "Activación";
		text_valid_until				= "Válido hasta";
		text_next_payment_date			= "Próxima fecha de pago";
		text_subscribe_desc1			= "Dramas y programas de televisión ilimitado por un mes";
		text_subscribe_desc2			= "Sin Anuncios";
		text_subscribe_desc3			= "Sin Compromiso";
		text_subscribe_desc4			= "Renovacion Automatica";
		text_no_history					= "No historia";
		text_reset_password_profile		= "¿Le gustaría enviar un correo electrónico a su buzón para restablecer su contraseña?";
		text_select_language_detail		= "¿Te gustaría cambiar el idioma?";
		text_wifi_only_detail			= "No estás conectado a una red Wi-Fi ¿Todavía quieres jugar?";


		text_subscribed					= "Suscrito";

		text_live_plan_1				= "Solamente para suscriptores";
		text_live_plan_2				= "Vea nuestro planes";
		text_live_plan_desc_title		= "14 días de Prueba Gratuita";
		text_live_plan_desc_desc1		= "No se requiere pago para comenzar, una vez por cuenta";
		text_live_check_schedule		= "Verifique programa";
		text_live_bottom_desc1			= "Servicio solamente disponible para KOCOWA suscriptores";
		text_live_bottom_desc2			= "El programa y el reparto pueden cambiar sin previo aviso, dependiendo de las circunstancias de las emisoras.";

		// button
		button_reset		= "Restablecer";
		button_save_change	= "Guardar cambios";
		button_saved		= "Salvado";
		button_store		= "Tienda";
		button_more_history	= "Más historia";
		button_month	    = "/ Mes";


		// Unlike the assignments above, these fields are updated by calling set on an object they
		// already hold. Each field must therefore be non-null by the time this body runs, which
		// means the superclass has to create it. Calling set on a null field here would throw a
		// NullPointerException and abort construction of the whole string table.
		push_notifications_checkbox.set("Permitir notificaciones push");
		push_notifications_detail.set("Las notificaciones pueden incluir series recién agregadas y nuestras sugerencias o avisos.");
		video_playback_wifi_only.set("Sólo Wi-Fi");
		video_playback_auto_play_next_episode.set("Auto-Play próximo episodio");
		select_language_detail.set("Todos los dramas y programas de televisión no están disponibles en todos los idiomas.");

		setting_title_account.set("Cuenta");
		setting_title_payment.set("Pagos");
		setting_title_general.set("General");
		setting_title_subscriptions_available.set("Suscripciones disponibles");
		setting_title_subscriptions_expired.set("Suscripciones expiradas");
		setting_title_payment_history.set("Historial de pagos de cuentas");
		setting_title_push_notification.set("Notificaciones Generales");
		setting_title_help.set("Ayuda");
		// The same wording is also assigned to button_signin and dialog_title_signin further down.
		// Each is still its own field, so all three must be edited to change the text everywhere.
		setting_button_signin.set("Iniaciar sesión");
		setting_button_edit_account.set("Editar perfil");
		setting_button_change_password.set("Cambiar contraseña");
		// The link-account button and the title_setting_account_link_account title further down
		// both read "Conectado". They are separate fields and can be changed independently.
		setting_button_link_account.set("Conectado");
		setting_button_notification.set("Notificaciones Push");
		setting_button_subscriptions.set("Suscripciones");
		setting_button_payment_history.set("Historial de pagos");
		setting_button_language.set("Lenguaje");
		setting_button_helpcenter.set("Centro de ayuda");
		setting_button_terms.set("Condiciones de uso");
		setting_button_policy.set("Política de privacidad");

		edit_profile_button_save = "Guardar cambios";

		title_setting_notification        			= "Notificaciones Push";
		title_setting_language						= "Lenguaje";
		title_setting_helpcenter					= "Centro de ayuda";
		title_setting_terms							= "Condiciones de uso";
		title_setting_policy						= "Política de privacidad";
		title_setting_account_edit_account          = "Editar perfil";
		title_setting_account_change_password       = "Cambiar contraseña";
		title_setting_account_link_account          = "Conectado";
		title_setting_account_subscriptions			= "Suscripciones";
		title_setting_account_payment_history     	= "Historial de pagos";
		// This label and the end-date label below have no %s placeholder. Any date shown with them
		// cannot be formatted into the string itself and has to be placed beside the label.
		title_setting_subscriptiona_auto_renewal_date = "Autorenovación de";
		title_setting_subscriptiona_end_date = "Expira el";
		title_setting_subscriptions_monthly		    = "Membresía Mensual";
		// Also a bare prefix with no placeholder, used like the renewal and expiry labels above.
		title_setting_purchase_history_action_date  = "Comprado en";

		title_setting_push_notification                     = "Notificaciones Push";
		title_setting_push_notification_checkbox			= "Permitir notificaciones en esta cuenta";
		title_setting_push_notification_follow_checkbox		= "Notificar cuando nuevos episodios son añadidos a mis series favoritas";

		// version
		version = "Versión";

		// mainpage
		title_tab_new_release = "NUEVO ESTRENO";
		title_tab_trending_now = "TENDENCIA DE MODA AHORA";
		title_tab_free_tv = "Free TV";

		button_signout = "Cerrar sesión";
		button_signin = "Iniaciar sesión";
		// A yes/no style question with no placeholder. The matching buttons come from the
		// dialog_button fields further down.
		message_confirm_logout = "¿Está seguro de querer salir?";

		// menu drawer
		menu_drawer_home = "Hogar";
		menu_drawer_mykocowa = "MI KOCOWA";
		menu_drawer_taste24hr = "Taste24hr";
		menu_drawer_alldrama = "Todos los dramas";
		menu_drawer_romanticcomedy = "Comedia romántica";
		menu_drawer_melodrama = "Melodrama";
		menu_drawer_actionthriller = "Acción/thriller";
		menu_drawer_history = "Historia";
		menu_drawer_variety = "Variedad";
		menu_drawer_kpop = "K-pop";
		menu_drawer_settings = "Configuración";
		menu_drawer_logout = "Cerrar sesión";
		menu_drawer_myhistory = "MI Historia";
		// The menu drawer entries repeat the category titles below word for word. They are
		// separate fields, so a drawer label and the matching page title can differ if only one is
		// edited.
		menu_drawer_myfavorite = "MI Favorito";

		// title drawer
		title_drawer_drama = "Drama";
		title_drawer_others = "OTROS";

		// category title
		title_category_mykocowa = "MI KOCOWA";
		title_category_taste24hr = "Taste24hr";
		title_category_alldrama = "Todos los dramas";
		title_category_romanticcomedy = "Comedia romántica";
		title_category_melodrama = "Melodrama";
		title_category_actionthriller = "Acción/thriller";
		title_category_history = "Historia";
		title_category_variety = "Variedad";
		title_category_kpop = "K-pop";
		title_category_settings = "Configuración";
		title_category_myhistory = "MI Historia";
		title_category_myfavorite = "MI Favorito";
		// Matches setting_title_account and title_account. Each is its own field.
		title_category_setting_account = "Cuenta";

		// content detail
		title_content_detail_genres = "Géneros";
		title_content_detail_maincast = "Protagonistas";
		title_content_detail_directors = "Directors";
		title_content_detail_year = "Año";
		title_content_detail_writer = "Escritor";

		// sort title
		title_sort_sort = "Clasificar";
		title_sort_genre = "Género";

		// search type title
		title_search_type = "Tipo";

		share_message = "Hola, observe la aplicación KOCOWA!";
		// Takes two %s arguments in order. The first lands inside the escaped double quotes and
		// the second on its own line after "Saludos". For example,
		// String.format(share_message_withURL, "T", "U") yields the text with "T" in quotes, a
		// line break, U, another line break, then the closing invitation.
		share_message_withURL = "Hola, observe la aplicación KOCOWA! \"%s\" Saludos\n%s\n¡Mire esto conmigo!";

		// search
		text_search_empty = "No se encontraron artículos para";
		// Shown with text_search_empty, which ends in "para" and has no placeholder. That text
		// therefore carries no query of its own.
		text_search_empty_desc = "Trate de buscar mediante otro criterio";

		// toast
		toast_add_favorite	= "Añadido a sus favoritos";
		toast_del_favorite	= "Eliminado de sus favoritos";
		toast_add_like		= "Me gustó";
		toast_del_like		= "Terminado";

		// format
		format_date_default = "dd/MM/yyyy";

		// button
		button_play_continue = "Continuar desde %s";
		// Takes no argument. The continue label just above it does: one %s that follows "Continuar
		// desde", for example String.format(button_play_continue, "X") gives "Continuar desde X".
		button_play_start_over = "Comenzar de nuevo";

		// Two %s markers sit back to back with nothing between them, followed by a literal "/m".
		// String.format(button_subscribe_format, "A", "B") gives "Suscribirse AB/m". Any spacing
		// between the two values has to be part of the arguments themselves.
		button_subscribe_format = "Suscribirse %s%s/m";
		button_subscribed = "Suscrito";
		// Uses a different verb from button_subscribe below ("Comprar"). Each field carries its
		// own wording.
		button_subscribe_caps = "Suscribirse";

		button_signin_kocowa     = "Entre con KOCOWA";
		button_signin_facebook   = "Entre con Facebook";
		button_signin_google	= "Entre con Google";
		button_signin_viki		= "Entre con Viki";
		button_signup_kocowa	= "Regístrese con KOCOWA";
		button_signup_facebook   = "Regístrese con Facebook";
		button_signup_google     = "Regístrese con Google";
		button_forgot_password   = "Olvidó la contraseña?";
		button_create_account    = "Crear una cuenta";
		button_reset_password    = "Restablecer la contraseña";
		// The sign-in and sign-up button texts are independent fields, even where only the verb
		// differs.
		button_skip_for_now    	= "Omitir por ahora";

		button_subscribe = "Comprar";
		button_history = "Historia";
		button_favorites = "Favorito";

		button_select_all		= "Seleccionar todo";
		button_select_clear		= "Despejar";
		button_delete		= "Borrar";
		button_delete_history		= "Borrar Historia";
		// Both delete buttons add the library name to button_delete's verb as a fixed string, not
		// through a placeholder.
		button_delete_favorite		= "Borrar Favorito";

		button_link_facebook = "Conectar su cuenta de Facebook";
		button_unlink_facebook = "Desconectar su cuenta de Facebook";
		// The word "Reenviar" also appears, inside escaped quotes, in
		// dialog_message_error_not_activated. Renaming this button means editing that message too,
		// or the message will point to a label that is no longer on screen.
		button_not_activated_resend = "Reenviar";

		title_select_subtitle = "Subtítulos";
		title_select_language_old		= "Lenguaje";
		// hint
		hint_first_name = "Primer nombre";
		hint_last_name = "Apellido";
		hint_email = "Correo electrónico";
		hint_password = "Contraseña";
		hint_gender = "Géneros";
		hint_birthday = "Día de su nacimiento";
		hint_search = "Título, Actor...";
		hint_old_password = "Contraseña vieja";
		hint_new_password = "Contraseña nueva";
		hint_confirm_password = "Confirmar contraseña";


		// title
		dialog_title_update = "Nueva versión disponible";
		dialog_title_locked_account = "Su cuenta ha sido bloqueada temporalmente";
		dialog_title_reset_password = "Restablecer la contraseña";
		// Same wording as button_signin and setting_button_signin, kept as a separate dialog title
		// field.
		dialog_title_signin = "Iniaciar sesión";
		dialog_title_signup = "Regístrese";



		// message
		dialog_message_update = "Para continuar, actualice su aplicación. Solo tardará par de minutos.";
		dialog_message_locked_account = "Por razones de seguridad, su cuenta ha sido bloqueada temporalmente por demasiados intentos de login. Por favor, espere tres minutos y trate de entrar de nuevo.";
		dialog_message_error_intro = "Error de servidor";
		// Differs from error_wrong_password only in the missing space after the first full stop.
		// The two fields are set independently.
		dialog_message_error_change_password = "Perdone, su contraseña es incorrecta.Por favor, inténtelo lo de nuevo";
		dialog_message_error_user_exists = "Su nombre de usuario ya existe";
		dialog_message_error_facebook_signin_does_not_exists = "Esta dirección de correo electrónico asociada a esta cuenta de Facebook no existe. Por favor, registrarse primero";
		dialog_message_error_email_does_not_exists = "Esta dirección de correo electrónico no existe. Por favor, inténtelo de nuevo";
		// Takes a single %s at the very end, after "Descárgalo ahora:". String.format with one
		// argument appends that value to the end of the long message.
		dialog_message_error_migration = "¡Gracias por participar en la ola de contenido coreano! Esta versión de la aplicación KOCOWA ya no será compatible. La organización KOCOWA ha trabajado duro para asegurarse de que reciba actualizaciones como videos más rápidos e interrupciones limitadas. Para disfrutar de estos beneficios y para evitar interrupciones en el servicio, todo lo que necesita hacer es descargar la nueva aplicación, KOCOWA. Su suscripción sigue siendo la misma, pero obtendrá una experiencia aún mejor. Será el primero en aprovechar las nuevas funciones que se agregan regularmente. Descárgalo ahora: %s";
		// The backslash-escaped quotes put literal double quotes around the button name inside the
		// Java string. Without the escapes, the string literal would end early and the file would
		// not compile.
		dialog_message_error_not_activated = "Su correo electrónico ya está registrado, pero nunca ha sido verificado. Si desea utilizar la dirección de correo electrónico, haga clic en el botón \"Reenviar\" para recibir un correo electrónico nuevo para verificar su dirección de correo electrónico.";
		dialog_message_error_unregistered_facebook = "Su dirección de correo electrónico no está registrado. ¿Le gustaría registrarse con su cuenta de Facebook?";
		dialog_message_error_unregistered_google = "Su dirección de correo electrónico no está registrado. ¿Le gustaría registrarse con su cuenta de Google?";
		// The _one and _count variants differ only in the singular or plural noun. Both take
		// exactly one %s for the number of items, for example
		// String.format(dialog_message_delete_favorite_count, "3").
		dialog_message_delete_favorite_one = "Está a punto de borrar %s artículo de esta biblioteca. ¿Está seguro de que quiere continuar?";
		dialog_message_delete_favorite_count = "Está a punto de borrar %s artículos de esta biblioteca. ¿Está seguro de que quiere continuar?";
		// The _all variants take no argument, so formatting them with extra arguments changes
		// nothing in the output.
		dialog_message_delete_favoirte_all = "Está a punto de borrar todos los artículos de medios artículos de esta favoritos. ¿Está seguro de que quiere continuar?";
		// Same text as the favorite variant above, again with a single %s for the count.
		dialog_message_delete_history_one = "Está a punto de borrar %s artículo de esta biblioteca. ¿Está seguro de que quiere continuar?";
		dialog_message_delete_history_count = "Está a punto de borrar %s artículos de esta biblioteca. ¿Está seguro de que quiere continuar?";
		dialog_message_delete_history_all = "Está a punto de borrar todos los artículos de medios artículos de esta historia. ¿Está seguro de que quiere continuar?";


		// button
		dialog_button_update = "Actualización";

		// button
		dialog_button_no = "No";
		dialog_button_confirm = "Confirmar";
		dialog_button_delete_yes = "Sí, borrar";
		dialog_button_delete_no = "No, mantenerla";
		// Same text as ok in the common section. The two are separate fields.
		dialog_button_ok = "Está bien";

		// progress bar
		progress_loading = "Cargando, por favor, espere...";
		// Carries the same wording as progress_loading. The two fields can still diverge.
		progress_search = "Cargando, por favor, espere...";

		// error
		error_default = "Error inesperado";
		error_null_email = "Por favor, ponga su dirección de correo electrónico";
		error_null_password = "El espacio de la contraseña no puede estar vacío";

		error_null_firstname = "Por favor, ponga su primer nombre";


		error_null_lastname = "Por favor, ponga su apellido";
		error_null_gender = "Por favor, ponga su género";
		error_null_birthday = "Por favor, ponga su día de su nacimiento";
		error_not_email_type = "Id debe ser del tipo correo electrónico";
		error_not_found_email = "Su nombre de usuario no fue encontrado";
		error_wrong_id_password = "Su dirección de correo electrónico o contraseña es incorrecto";
		error_make_player = "Ocurrió un error desconocido.Por favor, inténtelo más tarde - make player";
		// Like error_make_player above, this message ends with a short suffix naming the stage
		// that failed, and that suffix is part of the text shown.
		error_player_playing = "Ocurrió un error desconocido. Por favor, inténtelo más tarde - playing";
		// Starts in lowercase and has no subject. It reads as a fragment rather than a full
		// sentence.
		error_facebook_login_cancel = "ha sido cancelado";

		error_null_old_password = "Por favor, ponga su contraseña";
		// Same text as error_null_old_password above, so old-password and new-password prompts
		// currently read identically.
		error_null_new_password = "Por favor, ponga su contraseña";
		error_wrong_password = "Perdone, su contraseña es incorrecta. Por favor, inténtelo lo de nuevo";


		error_same_password		= "Your new password must be different from your previous password.";
		// Uses general wording that does not mention activation, unlike
		// dialog_message_error_not_activated above.
		error_not_activated_account 	= "Esta acción no puede ser completada";

		// text
		text_or = "- OR -";
		text_reset_password = "Por favor, coloque su nombre de usuario o dirección de correo electrónico asociada con la cuenta";
		text_reset_password_wait = "Un correo electrónico fue enviado a su buzón, desde el cual podrá restablecer su contraseña.";
		text_favorite_empty = "Su lista de favoritos está vacía";
		text_favorite_empty_detail = "Añadir a su lista de deseos el contenido que desea comprar en la red";
		text_history_empty = "Su historial de lista está vacío";
		text_history_empty_detail = "Todo lo que vea será apuntado aquí";
		text_subscriptions_empty = "No ha comprado ningún contenido todavía";
		text_purchase_history_empty = "Su historial de facturación está vacío";
		// The all-caps SUSCRIPCIÓN here and text_subscription below are separate fields with
		// different casing and accents.
		text_payment_history_subscription = "SUSCRIPCIÓN";
		text_other_series = "OTRAS SERIES QUE TAMBIÉN PODRÍAN GUSTARLE";
		text_next_episodes = "VER LOS PRÓXIMOS EPISODIOS";
		text_episodes = "Episodios";
		text_min = "min";
		text_subscription = "Suscripcion";



		// episode filter
		refine_title_default = "defecto";
		// Episode sort choices. Together with the default entry just above, they are plain labels
		// with no placeholders.
		refine_title_newest = "El más nuevo";
		refine_title_most_liked = "Más apreciada";
		refine_title_most_viewed = "Más visto";
		refine_title_a_to_z = "De la A a la Z";
		refine_title_z_to_a = "De la Z a la A";

		// sort title
		refine_title_title = "Título";
		// The search-by labels for title and actor, separate from title_search_type.
		refine_title_actor = "Actores";

		// sort genre
		refine_title_all_drama = "Todos los dramas";
		// Genre filter labels. Several repeat menu drawer and category texts word for word but are
		// assigned independently.
		refine_title_romatic_comedy = "Comedia romántica";
		refine_title_romance = "Romance";
		refine_title_melodrama = "Melodrama";
		refine_title_drama = "Drama";
		refine_title_crime = "Crimen";
		refine_title_action = "Acción";
		refine_title_thriller = "Thriller";
		refine_title_horror = "Terror";
		refine_title_history = "Historia";
		refine_title_medical = "Médico";
		refine_title_music = "Musical";
		refine_title_school = "Escuela";
		refine_title_teenage = "Adolescente";
		refine_title_comedy = "Comedia";
		refine_title_family = "Familia";
		refine_title_sports = "Deportes";
		refine_title_law = "Legal";
		refine_title_fantasy = "Fantasía";
		refine_title_mystery = "Misterio";
		refine_title_scifi = "Ciencia Ficción";
		refine_title_webisode = "Webisodio";
		refine_title_telenovela = "Telenovela";

		// gender
		male = "Masculino";
		// Gender choices for the profile form, paired with the hint_gender prompt and the
		// error_null_gender message.
		female = "Hembra";
		other = "Otro";
	}
}
