/*
 * Fills in the Portuguese user-interface text by subclassing BGString and assigning its messages,
 * labels, format patterns and addresses in the constructor. Nothing is computed: each line copies
 * a literal into an inherited field, either by plain assignment or through a set call on an
 * inherited holder object. The constructor is the only member, so the texts are in place as soon
 * as an instance exists. Keys are grouped by screen or feature, and several keys in different
 * groups carry the same wording.
 */
package com.kaltura.kcp.utils.string;

import java.util.Locale;

/**
 * Declares no fields of its own, so every name written below must already exist in BGString;
 * adding a key means declaring it there first, or these assignments will not compile.
 */
public class String_pt extends BGString 
{
	/**
	 * BGString's constructor and field initializers finish before this body runs, so any default
	 * the superclass gives a field is replaced by the Portuguese value here, while a field this
	 * constructor never touches keeps that default.
	 */
	public String_pt() 
	{
		// The Locale carries both language and country, so locale-aware formatting uses Portugal's
		// conventions rather than only the generic language ones.
		locale = new Locale("pt", "PT");
		// LANGUAGE holds the bare language code without the country part, so code comparing it
		// sees only "pt" while locale still carries the country.
		LANGUAGE = "pt";
				
		// Generic confirm and cancel labels, kept apart from the dialog_button_* labels further
		// down even where the wording matches.
		ok 											= "OK";
		cancel 										= "Cancelar";
			
		error_unknown 								= "Erro desconhecido de aplicação.";
		error_network 								= "Conexão instável";
		
		// Same text as error_network, but the fields are independent, so editing one leaves the
		// other unchanged.
		error_api_network_error 					= "Conexão instável";
		// error_wrong_password is assigned again in the password-change group below; that later
		// line runs last and decides the final value, so both lines need the same edit.
		error_wrong_password 						= "Sua senha está incorreta. Tente novamente.";
		
		// Three geo-block keys cover playback, purchase and the no-ads case; play and noads share
		// wording, while buy adds a pointer to customer support.
		geo_block_play 								= "Foi mal! Esse conteúdo não está disponível na sua região.";
		geo_block_buy 								= "Este conteúdo não está disponível na sua região. Entre em contato com o Suporte ao Cliente.";
		geo_block_noads 							= "Foi mal! Esse conteúdo não está disponível na sua região.";
				
		// Title and description pair for the offline state; the description tells the user to
		// return once the connection is back.
		network_disconnected_title 					= "Sem conexão";
		network_disconnected_description 			= "Entre quando a conexão voltar e divirta-se com uma variedade de conteúdo para assistir.";
		
		deeplink_page_not_found 					= "A página não foi encontrada.";

		signin_facebook_error 						= "Não foi possível entrar com a conta do Facebook.";
		
		// The backslash-escaped quotes put literal double quotes around two button names that
		// match button_create_account and button_signup_facebook below; renaming those buttons
		// means updating this sentence too.
		signup_kocowa_info 							= "Clicando em \"Criar conta\" ou \"Criar conta com Facebook\" está concordando com nossos Termos de Uso, nossa Política de Privacidade e confirmando que tem no mínimo 18 anos.";	
		// The 6 to 20 range appears only in the message text, so changing the numbers here changes
		// only what users read.
		signup_password_size_error 					= "Sua senha deve ter de 6 a 20 caracteres.";
		
		signup_success_title 						= "Ativar por e-mail";
		signup_success_description 					= "Siga as instruções para ativação da sua conta no e-mail que enviamos. Caso não receba esse e-mail dentro de alguns minutos, verifique sua pasta de spam.";

		// These two labels and the two address fields after them pair up by name prefix, terms
		// with terms and policy with policy.
		signup_terms 								= "Termos de Uso";
		signup_policy 								= "Política de Privacidade";
		signup_terms_url 							= "http://help.streaming-app.example/hc/pt-br/articles/115004165354";
		signup_policy_url 							= "http://help.streaming-app.example/hc/pt-br/articles/115004177613";				
		
		// Reset-password flow texts; reset_password_not_found_email holds the same sentence as
		// text_reset_password further down.
		reset_password_didntget 					= "Não recebeu?";
		reset_password_again_button 				= "Enviar novamente";		
		reset_password_success 						= "Uma mensagem para redefinir sua senha será enviada para seu e-mail.";		
		reset_password_not_found_email 				= "Informe o endereço de e-mail associado à conta.";

		change_password_button_save 				= "Salvar Alterações";
		change_password_success 					= "A senha foi alterada com sucesso.";
		
		resend_active_mail 							= "Reenviar e-mail de ativação";
		
		// fail ends with the same sentence that try_again holds on its own.
		fail 										= "Não foi possível completar esta ação. Tente novamente.";
		try_again 									= "Tente novamente.";

		player_controller_info 						= "Info";
		continue_watching 							= "Continue assistindo";
		view_all 									= "Ver todos";
		
		// title_tab_new and title_tab_pick share their suffixes with the banner_category_*_new and
		// *_pick keys below.
		title_tab_new 								= "NOVO";
		title_tab_pick 								= "TEMA";
		
		// Each banner category suffix (new, pick, idol, drama, variety, kpop, docu, 24hrs) has one
		// title here and one description in the next group; adding a category means adding both.
		banner_category_title_new 					= "Episódio novo desta semana";
		banner_category_title_pick 					= "Sugestões do KOCOWA";
		// The idol category gets empty text for its title, and likewise for its description below.
		banner_category_title_idol 					= "";
		banner_category_title_drama 				= "Todos os dias, Novos Drama";
		banner_category_title_variety 				= "Divirta-se";
		banner_category_title_kpop 					= "Entrando no mundo do verdadeiro K-pop";
		banner_category_title_docu 					= "Documentário";
		banner_category_title_24hrs 				= "24 horas GRÁTIS para TODOS";

		banner_category_description_new 			= "Dê uma olhada nos novos episódios para esta semana!";
		banner_category_description_pick 			= "Tire proveito dos nossos conteúdos recomendados especialmente para você!";
		banner_category_description_idol 			= "";
		banner_category_description_drama 			= "Procure pelos dramas Coreanos atualizados diariamente no KOCOWA!";
		banner_category_description_variety 		= "Aproveite uma variedade de shows de TV para alegrar o seu dia!";
		banner_category_description_kpop 			= "Quais são os seus artistas favoritos? Encontre-os aqui toda semana!";
		banner_category_description_docu 			= "Aqui estão novas maneiras de olhar o mundo.";
		banner_category_description_24hrs 			= "Ofertas exclusivas '24 horas' do KOCOWA! Cadastre-se e assista DE GRAÇA por 24 horas.";
		
		// Top-level menu labels; menu_mykocowa and title_mykocowa share wording but are separate
		// fields.
		menu_home 									= "Página Inicial";
		menu_search 								= "Procurar";
		menu_mykocowa 								= "Meu KOCOWA";
		menu_menu 									= "Menu";
		
		title_myinfo 								= "Minhas Informações";
		title_mykocowa 								= "Meu KOCOWA";
		title_settings 								= "Configurações";
		title_helpcenter 							= "Central de Ajuda";
		title_profile 								= "Perfil";
		title_plan 									= "Plano";
		title_history 								= "Histórico";
		title_favorites 							= "Favoritos";
		title_appsetting 							= "Configurações do aplicativo";
		title_language 								= "Idioma";
		title_account 								= "Minha Conta";
		title_personal_information 					= "Informações Pessoais";
		title_current_plan 							= "Plano Atual";
		title_payment_information 					= "Informações de Pagamento";
		title_billing_history 						= "Histórico de Cobrança";
		title_start_your_kocowa 					= "Iniciar o KOCOWA";
		title_general_notifications 				= "Notificação Geral";
		title_video_playback 						= "Reprodução de Vídeo";
		title_select_language 						= "Selecionar Idioma";
		title_subtitle_language 					= "Idioma da Legenda";
		
		hint_social_media_links 					= "Links das Redes Sociais";
		
		// Confirmation shown before a password reset that signs the user out.
		text_signout_reset_password 				= "Você será desconectado da sua conta. Tem certeza que deseja redefinir a sua senha?";
		text_active 								= "Ativo";
		text_valid_until 							= "Válido Até";
		text_next_payment_date 						= "Próxima Data de Pagamento";
		
		// The four numbered descriptions list subscription benefits; the suffix number is each
		// one's position.
		text_subscribe_desc1 						= "Drama e shows de TV Ilimitados";
		text_subscribe_desc2 						= "Sem anúncios";
		text_subscribe_desc3 						= "Sem Compromissos";
		text_subscribe_desc4 						= "Auto-Renovação Sem Complicações";
		
		text_no_history 							= "Sem Histórico";
		text_reset_password_profile 				= "Você gostaria de enviar um e-mail para a sua caixa de mensagens para redefinir a sua senha?";
		text_select_language_detail 				= "Você gostaria de trocar o idioma?";
		text_wifi_only_detail 						= "Você não está conectado à uma rede Wi-Fi. Ainda gostaria de reproduzir o vídeo?";

		text_subscribed 							= "Assinado";
		// Live-plan texts; text_live_plan_desc_title states the trial length only as text.
		text_live_plan_1 							= "Somente para assinatnes";
		text_live_plan_2 							= "Nossos planos";
		text_live_plan_desc_title 					= "Teste grátis de 14 dias";
		text_live_plan_desc_desc1 					= "Nenhum pagamento necessário para começar, uma vez por conta";
		text_live_check_schedule 					= "Verifique a programação";
		text_live_bottom_desc1 						= "Este serviço está disponível apenas para assinantes KOCOWA";
		text_live_bottom_desc2 						= "A programação e o elenco pode mudar sem aviso prévio, dependendo das circunstâncias da emissora";
		
		button_reset 								= "Redefinir";
		button_save_change 							= "Salvar Mudança";
		button_saved 								= "Salvo";
		button_store 								= "Guardar";
		button_more_history 						= "Mais Histórico";
		// Starts with a slash and a space so it reads as a suffix placed after a price.
		button_month 								= "/ Mês";
		
		// These fields are holder objects written through set rather than plain assignment; the
		// constructor calls set on them without creating them, so each must already be non-null
		// when this body runs, or a NullPointerException is thrown here.
		push_notifications_checkbox.set				( "Permitir notificações" );
		push_notifications_detail.set				( "Notificações podem incluir Séries recém lançadas e nossas sugestões ou anúncios." );
		video_playback_wifi_only.set				( "Apenas Wi-Fi" );
		video_playback_auto_play_next_episode.set	( "Auto-reproduzir próximo episódio" );
		select_language_detail.set					( "Todos os dramas e shows de TV não estão disponíveis em todas as línguas." );

		// setting_title_* name the sections of the settings screen, while the setting_button_*
		// group below names the rows inside them.
		setting_title_account.set					( "Minha Conta" );
		setting_title_payment.set					( "Pagamentos" );
		setting_title_general.set					( "Geral" );
		setting_title_subscriptions_available.set	( "Assinatura disponível" );
		setting_title_subscriptions_expired.set		( "Assinatura vencida" );
		setting_title_payment_history.set			( "Histórico de Cobranças" );
		setting_title_push_notification.set			( "Notificação geral" );
		setting_title_help.set						( "Central de Ajuda" );
		
		// setting_button_link_account gets the same text as title_setting_account_link_account
		// further down.
		setting_button_signin.set					( "Entrar" );
		setting_button_edit_account.set				( "Editar Perfil" );
		setting_button_change_password.set			( "Alterar senha" );
		setting_button_link_account.set				( "Linked" );
		setting_button_notification.set				( "Notificação por push" );
		setting_button_subscriptions.set			( "Assinatura" );
		setting_button_payment_history.set			( "Histórico de Pagamento" );
		setting_button_language.set					( "Idioma" );
		setting_button_helpcenter.set				( "Central de Ajuda" );
		setting_button_terms.set					( "Termos de Uso" );
		setting_button_policy.set					( "Política de Privacidade" );
		
		// for edit profile
		edit_profile_button_save 					= "Salvar alterações";
		// Same wording as message_edit_success below; each is its own field and must be edited
		// separately.
		edit_profile_success 						= "Seu perfil foi atualizado com sucesso";
		
		// Most title_setting_* values repeat the matching setting_button_* text, such as
		// notification, language and terms; payment history differs, using Cobranças here and
		// Pagamento in the button.
		title_setting_notification 					= "Notificação por push";
		title_setting_language 						= "Idioma";
		title_setting_helpcenter 					= "Central de Ajuda";
		title_setting_terms 						= "Termos de Uso";
		title_setting_policy 						= "Política de Privacidade";		
		title_setting_account_edit_account 			= "Editar Perfil";
		title_setting_account_change_password 		= "Alterar senha";
		title_setting_account_link_account 			= "Linked";
		title_setting_account_subscriptions 		= "Assinatura";
		title_setting_account_payment_history 		= "Histórico de Cobranças";		
		
		// The subscriptiona spelling belongs to the inherited field names and must stay as written
		// for these lines to compile.
		title_setting_subscriptiona_auto_renewal_date 	= "Renovação automática em";
		title_setting_subscriptiona_end_date 			= "Sua assinatura vence em";
		// One label per billing period: monthly, daily and annual.
		title_setting_subscriptions_monthly 			= "Assinatura Mensal";
		title_setting_subscriptions_daily 				= "Assinatura Diária";
		title_setting_subscriptions_annual 				= "Assinatura Anual";
		title_setting_purchase_history_action_date 		= "Compra em";
		title_setting_push_notification 				= "Notificação por push";	
		// Two checkbox labels, each followed by a description field that is set to empty text.
		title_setting_push_notification_checkbox 		= "Permitir notificações por push";
		title_setting_push_notification_follow_checkbox = "Permitir seguir séries favoritas";
		description_setting_push_notification 			= "";
		description_setting_push_notification_follow 	= "";

		version 					= "Versão";
		
		// Tab titles for release, trending and free content.
		title_tab_new_release		= "NEW RELEASE";
		title_tab_trending_now		= "TRENDING NOW";
		title_tab_free_tv			= "Free TV";
		button_signout				= "Sair";
		button_signin				= "Entrar";
		
		// message_confirm_logout pairs with button_signout and menu_drawer_logout, which all use
		// Sair for the action.
		message_edit_success 		= "Seu perfil foi atualizado com sucesso";
		message_confirm_logout 		= "Tem certeza de que deseja sair?";
		
		// Each menu_drawer_* suffix except home and logout reappears in a title_category_* key
		// below with identical text, so a drawer entry and the category screen it leads to read
		// alike; edit both together.
		menu_drawer_home			= "Página Inicial";
		menu_drawer_mykocowa		= "Meu Kocowa";
		menu_drawer_noads			= "Planos e preços";
		menu_drawer_taste24hr		= "Aprecie por 24H";
		menu_drawer_alldrama		= "Todos os dramas";
		menu_drawer_romanticcomedy	= "Comédia Romântica";
		menu_drawer_melodrama		= "Melodrama";
		menu_drawer_actionthriller	= "Ação/Suspense";
		menu_drawer_history			= "Histórico";
		menu_drawer_variety			= "Show de Variedades";
		menu_drawer_kpop			= "K-Pop";
		menu_drawer_settings		= "Configurações";
		menu_drawer_logout			= "Sair";
		menu_drawer_myhistory		= "Histórico";
		menu_drawer_myfavorite		= "Favoritos";
		
		// Section headers in the drawer that separate drama entries from other content.
		title_drawer_drama			= "DRAMA";
		title_drawer_others			= "OUTROS CONTEÚDOS";
		
		title_category_mykocowa		= "Meu Kocowa";
		title_category_noads		= "Planos e preços";
		title_category_taste24hr	= "Aprecie por 24H";
		title_category_alldrama		= "Todos os dramas";
		title_category_romanticcomedy= "Comédia Romântica";
		title_category_melodrama	= "Melodrama";
		title_category_actionthriller= "Ação/Suspense";
		title_category_history		= "Histórico";
		title_category_variety		= "Show de Variedades";
		title_category_kpop			= "K-Pop";
		title_category_settings		= "Configurações";
		title_category_myhistory	= "Histórico";
		title_category_myfavorite	= "Favoritos";
		title_category_setting_account = "Minha Conta";
		
		// Labels for the metadata rows of the content detail page.
		title_content_detail_genres = "Gêneros";
		title_content_detail_maincast = "Atores Principais";
		title_content_detail_directors = "Diretores";
		title_content_detail_year = "Ano";
		title_content_detail_writer = "Roteirista";
		
		// title_sort_genre uses the same word as title_content_detail_genres.
		title_sort_sort = "Ordenar";
		title_sort_genre = "Gêneros";
		title_search_type = "Tipo de pesquisa";

		share_message = "Hi, check out the KOCOWA app!";
		// The first %s sits inside escaped quotes and the second on its own line after the \n, so
		// a formatter must receive two arguments, in that order.
		share_message_withURL = "Confira \"%s\" no Kocowa\n%s\nAssista comigo!";

		text_search_empty = "Não encontramos resultados para";
		text_search_empty_desc = "Pesquise outro título.";
		
		// Each pair reports adding and removing an item.
		toast_add_favorite = "Adicionado à Minha Lista de Favoritos";
		toast_del_favorite = "Excluído da Minha Lista de Favoritos";
		
		toast_add_like = "Curti";
		toast_del_like = "Concluído";

		// Pattern letters follow Java date formatting: dd is a two-digit day, uppercase MM a
		// two-digit month (lowercase mm would mean minutes) and yyyy a four-digit year, giving
		// day, month and year separated by slashes.
		format_date_default = "dd/MM/yyyy";
		
		// One %s at the end of the label, so a formatter must supply exactly one argument.
		button_play_continue = "Continuar de onde eu parei %s";	
		button_play_start_over 	= "Reiniciar";
		// Two adjacent %s placeholders follow the literal US with no separator, so both arguments
		// are joined directly, and /m is appended after them.
		button_subscribe_format = "Assine por US%s%s/m";
		button_subscribed = "Assinado";
		button_subscribe_caps = "Assinar";	
		// Sign-in labels cover four providers, while the sign-up labels below cover three.
		button_signin_kocowa  = "Entrar com KOCOWA";		
		button_signin_facebook  = "Entrar com Facebook";
		button_signin_google  = "Entrar com Google";
		button_signin_viki  = "Entrar com Viki";			
		button_signup_kocowa = "Criar conta com KOCOWA";	
		button_signup_facebook = "Criar conta com Facebook";	
		button_signup_google = "Criar conta com Google";	
		button_forgot_password = "Esqueceu a senha?";	
		button_create_account = "Criar conta";	
		button_reset_password = "Redefinir Senha";	
		button_skip_for_now = "Ignorar por enquanto";	
		button_subscribe = "Assinar";
		button_history = "Histórico";
		button_favorites = "Favoritos";
		button_select_all = "Selecionar tudo";
		button_select_clear = "Limpar";
		button_delete = "Excluir";
		button_delete_history = "Excluir Histórico";
		button_delete_favorite = "Excluir Favoritos";
		button_link_facebook 				= "Link Facebook account";
		button_unlink_facebook 				= "Unlink this Facebook account";
		button_not_activated_resend 		= "Reenviar";
		// The seven-day period exists only in this label's text.
		button_dont_show_event_popup 		= "Não mostrar novamente por 7 dias";
				
		// Player track-selection titles; title_select_language_old is a separate field from
		// title_select_language above.
		title_select_subtitle 				= "Legendas";
		title_select_video 					= "Qualidade do vídeo";
		title_select_audio 					= "Qualidade do áudio";
		title_select_language_old 			= "Idioma";
		
		// Placeholder hints for the sign-up, profile and password fields.
		hint_first_name 					= "Nome";		
		hint_last_name 						= "Sobrenome";		
		hint_email 							= "E mail";		
		hint_password 						= "Senha";
		hint_gender 						= "Sexo";	
		hint_birthday 						= "Data de Nascimento";		
		hint_search 						= "Título, Ator...";		
		hint_old_password 					= "Senha antiga";	
		hint_new_password 					= "Senha nova";	
		hint_confirm_password 				= "Repita a senha";	
		
		// dialog_title_* keys pair with dialog_message_* keys of the same suffix;
		// error_change_password has an empty title, and only its message carries text.
		dialog_title_update						= "Nova versão disponível";
		dialog_title_locked_account				= "Sua conta foi temporariamente bloqueada.";
		dialog_title_reset_password				= "Redefinir Senha";
		dialog_title_error_intro				= "Erro de rede";
		dialog_title_error_change_password		="";
		dialog_title_signin						= "Entrar";
		dialog_title_signup						= "Criar conta";

		dialog_message_update							= "Para continuar, atualize seu aplicativo. Isso levará alguns minutos.";
		// The three-minute wait is only stated in the text.
		dialog_message_locked_account					= "Por motivo de segurança, sua conta foi bloqueada porque o número máximo de tentativas inválidas para entrar foi excedido. Aguarde 3 minutos e tente novamente.";
		dialog_message_error_intro						= "Conexão instável";
		dialog_message_error_change_password			="Sua senha está incorreta. Tente novamente.";
		dialog_message_error_user_exists				= "Este e-mail já está associado a uma conta";
		dialog_message_error_facebook_signin_does_not_exists = "Não existe uma conta com esse endereço associado ao Facebook. Crie uma conta primeiro.";
		dialog_message_error_email_does_not_exists	 	= "Este endereço de e-mail não existe. Por favor, tente novamente.";

			// A single %s ends the message, so the formatter places one argument after the final
			// words.
			dialog_message_error_migration		= "Obrigado por surfar na onda de conteúdo coreano! Não haverá mais suporte para esta versão do aplicativo KOCOWA. A equipe do KOCOWA tem trabalhado muito para garantir que você obtenha atualizações como vídeo mais rápido e menos interrupções. Para aproveitar essas vantagens e evitar problemas no serviço, tudo o que você precisa fazer é baixar o novo App do KOCOWA. Sua assinatura permanece a mesma, mas você terá uma experiência ainda melhor. Seja o primeiro a aproveitar as novas funções que serão adicionadas regularmente. Baixe agora: %s";		
		
		// Escaped quotes put a button name in double quotes; button_not_activated_resend holds the
		// related button label.
		dialog_message_error_not_activated				= "O endereço de e-mail já está registrado, mas nunca foi verificado. Se você gostaria de usar o endereço de e-mail, por favor cllique no botão \"Renviar\" para receber um e-mail para verificar o seu endereço de e-mail.";
		dialog_message_error_unregistered_facebook 		= "Seu endereço de e-mail não está registrado. Você gostaria de se inscrever utilizando a sua conta Facebook?";
		dialog_message_error_unregistered_google 		= "Seu endereço de e-mail não está registrado. Você gostaria de se inscrever utilizando a sua conta Google?";

		// Three variants per list: _one for a single title, _count with a %s for the number, _all
		// for the whole list; the favoirte spelling is part of the field name.
		dialog_message_delete_favorite_one		= "Você está prestes a excluir 1 título de sua lista. Tem certeza de que deseja continuar?";
		dialog_message_delete_favorite_count	= "Você está prestes a excluir %s títulos de sua lista. Tem certeza de que deseja continuar?";
		dialog_message_delete_favoirte_all		= "Você está prestes a excluir todos os títulos de sua lista. Tem certeza de que deseja continuar?";
		
		dialog_message_delete_history_one		= "Você está prestes a excluir 1 título de sua atividade. Tem certeza de que deseja continuar?";
		dialog_message_delete_history_count		= "Você está prestes a excluir %s títulos de sua atividade. Tem certeza de que deseja continuar?";
		dialog_message_delete_history_all		= "Você está prestes a excluir todos os títulos de sua atividade. Tem certeza de que deseja continuar?";
		
		// Dialog button labels; the delete dialogs use their own yes and no pair separate from
		// dialog_button_no.
		dialog_button_update					= "Atualizar";
		dialog_button_error_intro				= "Terminar";
		dialog_button_no						= "Não";
		dialog_button_confirm					= "Confirmar";
		dialog_button_delete_yes				= "Sim";
		dialog_button_delete_no					= "Não";
		dialog_button_ok						= "OK";		
		
		// Both progress keys hold the same text.
		progress_loading = "Aguarde. Carregando...";
		progress_search = "Aguarde. Carregando...";
		
		// signin - kocowa
		error_default 								= "Erro desconhecido";
		// The error_null_* keys ask for each required field left empty, while error_not_email_type
		// covers a malformed address.
		error_null_email 							= "Informe seu endereço de e-mail.";
		error_null_password 						= "Informe sua senha.";
		error_null_firstname 						= "Informe seu primeiro nome.";
		error_null_lastname 						= "Informe seu sobrenome.";
		error_null_gender 							= "Informe seu sexo.";
		error_null_birthday 						= "Informe sua data de nascimento.";
		error_not_email_type 						= "Informe um endereço de e-mail válido.";
		
		error_not_found_email 						= "Nome do usuário não encontrado.";
		error_wrong_id_password 					= "O endereço de e-mail ou a senha está incorreto.";
		
		// Both player errors share one sentence and differ only in the parenthesized tag at the
		// end, which tells the two cases apart.
		error_make_player							= "Erro desconhecido. Tente novamente mais tarde. (make player)";
		error_player_playing						= "Erro desconhecido. Tente novamente mais tarde. (playing)";
		
		error_facebook_login_cancel					= "foi cancelado";
		
		// Password-change messages: empty old or new password, wrong old password, reuse of the
		// old one, and confirmation mismatch.
		error_null_old_password 					= "Informe sua senha.";
		error_null_new_password 					= "Informe uma senha nova.";
		// Runs after the first assignment of error_wrong_password above, so this line determines
		// the stored text.
		error_wrong_password 						= "Sua senha está incorreta. Tente novamente.";
		error_same_password 						= "A senha nova deve ser diferente da senha antiga.";
		error_confirm_password 						= "A senha de confirmação deve ser igual à senha nova. Tente novamente.";
		
		error_not_activated_account					= "Para concluir esta ação, sua conta precisa estar ativa. Siga as instruções para ativação da sua conta que enviamos para o seu e-mail.";
				
		// text_reset_password repeats reset_password_not_found_email word for word.
		text_or 									= "- OR -";
		text_reset_password 						= "Informe o endereço de e-mail associado à conta.";
		text_reset_password_wait 					= "Uma mensagem foi enviada para seu e-mail com instruções para redefinir sua senha.";
		
		// Empty-state heading and detail pairs for favorites and history; subscriptions and
		// purchases get a single line each.
		text_favorite_empty 						= "Sua lista de favoritos está vazia.";
		text_favorite_empty_detail 					= "Adicione vídeos para assistir quando quiser.";
		
		text_history_empty 							= "Sua atividade está vazia.";
		text_history_empty_detail 					= "Tudo o que assistir aparecerá aqui.";
		
		text_subscriptions_empty 					= "Não há assinaturas ativas";
		text_purchase_history_empty 				= "You haven't purchased any content yet";
		
		text_payment_history_subscription			= "Assinatura";
		
		// Section headings on the detail page, written in capitals in the text itself.
		text_other_series							= "OUTRA SÉRIE VOCÊ TAMBÉM PODE GOSTAR";
		text_next_episodes							= "ASSISTA OS PRÓXIMOS EPISÓDIOS";
		text_episodes								= "Episódios";
		text_min									= "min";
		
		text_available_soon							= "(Disponível em breve)";	
		text_subscription							= "Assinatura";	
		
		// ------------------------------------------------------------------------------------------------------------------------------------
		// list refine
		// ------------------------------------------------------------------------------------------------------------------------------------
		refine_title_default 						= "padrão";
		// Sort options; refine_title_default is lowercase, unlike the others.
		refine_title_newest 						= "Mais recentes";
		refine_title_most_liked 					= "Mais curtidos";
		refine_title_most_viewed 					= "Em alta";
		refine_title_a_to_z							= "A a Z";
		refine_title_z_to_a							= "Z a A";
		
		// Search type options, searching by title or by actor.
		refine_title_title 							= "Título";
		refine_title_actor 							= "Ator";
		
		// Genre filter names; refine_title_romatic_comedy keeps its field spelling.
		refine_title_all_drama 						= "Todos os dramas";
		refine_title_romatic_comedy 				= "Comédia Romântica";
		refine_title_romance 						= "Romance";
		refine_title_melodrama 						= "Melodrama";
		refine_title_drama 							= "Drama";
		refine_title_crime 							= "Crime";
		refine_title_action 						= "Ação";
		refine_title_thriller 						= "Suspense";
		refine_title_horror 						= "Terror";
		refine_title_history 						= "Histórico";
		refine_title_medical 						= "Médico";
		refine_title_music 							= "Musical";
		refine_title_school 						= "Escolar";
		refine_title_teenage 						= "Adolescente";
		refine_title_comedy 						= "Comédia";
		refine_title_family 						= "Família";
		refine_title_sports 						= "Esporte";
		refine_title_law 							= "Tribunal";
		refine_title_fantasy 						= "Fantasia";
		refine_title_mystery 						= "Mistério";
		refine_title_scifi 							= "Ficção Científica ";
		refine_title_webisode 						= "Webisódio";
		refine_title_telenovela 					= "Telenovela";
	
		// ------------------------------------------------------------------------------------------------------------------------------------
		// gender
		// ------------------------------------------------------------------------------------------------------------------------------------	
		male = "Masculino";
		// Gender choices for the profile form, matching hint_gender above.
		female = "Fêmea";
		other = "De outros";
	}// end of constructor
}
