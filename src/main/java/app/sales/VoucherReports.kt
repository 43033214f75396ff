/*
 * Runs a voucher sales app in Compose: login with optional remembered credentials, plan choice and
 * voucher sale through a JSON HTTPS API, a receipt bitmap for screen and printer, a retry card for
 * sales whose request failed, and a sales list and report with period filter, paging and PDF
 * export. VoucherScreen with SalesListContent, and VoucherPrinterScreen with reportEntry, lay out
 * the same screens; the second pair hands clicks and content to helper objects that take the state
 * holders. State lives in remembered MutableStates passed down by reference. Each request goes
 * through requisicao on Dispatchers.IO, and abrirSessao resets the screen after every login.
 */
@file:JvmName("VoucherReports")

package app.sales

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.provider.Settings
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coroutines.ResumeCoroutine
import java.io.IOException
import java.io.OutputStream
import java.math.BigDecimal
import java.net.URL
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import android.graphics.Color as GraphicsColor

@Composable
fun SalesListContent(
    idUsuario: Long,
    token: String,
    cliente: String,
    mesAtual: Boolean,
    abrir: (VoucherRecord) -> Unit,
) {
    // The period choice drives filtro below. The report opens on the current month and the plain
    // list on all dates. Because filtroPeriodo.value is a LaunchedEffect key, any change reloads
    // the data.
    val filtroPeriodo = remember { mutableStateOf(if (mesAtual) "Mês" else "Todos") }
    // Zero-based page index. In report mode it only slices the list that is already loaded. In
    // list mode it is sent to the server and is a reload key.
    val pagina = remember { mutableIntStateOf(0) }
    // Retry counter that is only ever incremented. Its value is a LaunchedEffect key, so each
    // press of the retry button reruns the load with unchanged filters.
    val tentativa = remember { mutableIntStateOf(0) }
    val registros = remember { mutableStateOf<List<VoucherRecord>>(emptyList()) }
    // Count from the server's "total" field, or the number of records received when that field is
    // absent. It decides whether the empty message and the paging row appear.
    val total = remember { mutableIntStateOf(0) }
    // Sum taken from the server's "soma" field and shown in the report card. It is not recomputed
    // from registros.
    val soma = remember { mutableStateOf(BigDecimal.ZERO) }
    // Starts true so that the first composition shows the progress bar instead of an empty list
    // before the effect has run.
    val carregando = remember { mutableStateOf(true) }
    val erro = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered formatter reused by the date buttons. Locale.US keeps the digits ASCII, so the
    // strings match the yyyy-MM-dd form sent in the query.
    val formato = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    // Recomputed on every recomposition, so it follows the device clock. It is the fallback for
    // inicio and fim and the date in the suggested PDF name.
    val hoje = formato.format(Calendar.getInstance().time)
    // Bounds of the "Intervalo" period. Both start at today and are read only while filtroPeriodo
    // is "Intervalo".
    val de = remember { mutableStateOf(hoje) }
    val ate = remember { mutableStateOf(hoje) }

    // Parâmetros de consulta do período escolhido ("" = sem filtro de data)
    val filtro = if (filtroPeriodo.value == "Intervalo") {
        "&de=${de.value}&ate=${ate.value}"
    } else {
        // "Hoje" and "Mês" share the else branch. The end is always today, and only "Mês" moves
        // the start back to day 1, so on the 17th the range is day 1 to day 17. Any other value
        // gives a one-day range, like "Hoje".
        when (val periodo = filtroPeriodo.value) {
            "Todos" -> ""
            else -> {
                val calendario = Calendar.getInstance()
                val formatoData = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val fim = formatoData.format(calendario.time)
                if (periodo == "Mês") calendario.set(Calendar.DAY_OF_MONTH, 1)
                "&de=${formatoData.format(calendario.time)}&ate=$fim"
            }
        }
    }
    // Parses the bounds back out of filtro. With no filter, both substringAfter calls fall back to
    // hoje, so the date pickers open on today even though no range is applied.
    val inicio = filtro.substringAfter("&de=", hoje).substringBefore("&ate=")
    val fim = filtro.substringAfter("&ate=", hoje)
    val periodoTexto = if (filtro.isEmpty()) "Todo o período" else formatarData(inicio) + " a " + formatarData(fim)

    val mensagem = remember { mutableStateOf("") }
    val exportando = remember { mutableStateOf(false) }

    // The system save dialog returns a null Uri when the user cancels, and then nothing is written
    // and no message is set.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri: Uri? ->
        if (uri != null) {
            exportando.value = true
            scope.launch {
                try {
                    // Opening and writing the file run on the IO dispatcher. use closes the stream
                    // even when writeSalesPdf throws.
                    withContext(Dispatchers.IO) {
                        context.contentResolver.openOutputStream(uri)?.use {
                            writeSalesPdf(it, cliente, periodoTexto, registros.value)
                        }
                    }
                    mensagem.value = "Relatório salvo."
                } catch (e: Exception) {
                    mensagem.value = "Não foi possível gerar o relatório."
                }
                exportando.value = false
            }
        }
    }

    // In report mode the page key is replaced by 0, so paging only slices the loaded list and
    // never refetches. In list mode each page change sends a new request. Any key change cancels
    // the running load and starts a new one.
    LaunchedEffect(idUsuario, token, filtroPeriodo.value, filtro, if (mesAtual) 0 else pagina.intValue, tentativa.intValue) {
        carregando.value = true
        erro.value = false
        mensagem.value = ""
        try {
            // No relatório tudo vem de uma vez e é paginado aqui; na lista a paginação é do servidor
            val consulta = if (mesAtual) "?todos=1" else "?pagina=${pagina.intValue}"
            // requisicao blocks, so it runs on the IO dispatcher. The JSON is parsed after
            // returning to the composition's dispatcher.
            val resposta = JSONObject(withContext(Dispatchers.IO) {
                requisicao("vouchers_cliente/$idUsuario$consulta$filtro", token = token)
            })
            val itens = resposta.getJSONArray("vouchers")
            // Each item must carry senha, plano, preco, data_hora and vendedor as strings. A
            // missing key, or a preco that BigDecimal cannot parse, aborts the whole load and
            // shows the error text.
            registros.value = (0 until itens.length()).map { i ->
                val item = itens.getJSONObject(i)
                VoucherRecord(
                    item.getString("senha"),
                    item.getString("plano"),
                    BigDecimal(item.getString("preco")),
                    item.getString("data_hora"),
                    item.getString("vendedor"),
                )
            }
            total.intValue = resposta.optInt("total", itens.length())
            soma.value = BigDecimal(resposta.optString("soma", "0"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            erro.value = true
        }
        carregando.value = false
    }

    Text(
        if (mesAtual) "Relatório de vendas" else "Vouchers emitidos",
        style = MaterialTheme.typography.titleLarge,
    )

    // Only the report offers the period chips. Choosing one also goes back to page 0, so the slice
    // starts at the top of the new data.
    if (mesAtual) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            for (opcao in listOf("Hoje", "Mês", "Todos")) {
                FilterChip(
                    selected = filtroPeriodo.value == opcao,
                    onClick = {
                        filtroPeriodo.value = opcao
                        pagina.intValue = 0
                    },
                    label = { Text(opcao) },
                )
                Spacer(Modifier.width(6.dp))
            }
        }
    }

    if (mesAtual) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // Both buttons open the same picker. The last argument chooses whether the start or
            // the end bound is edited, and the dialog opens on the current inicio or fim.
            OutlinedButton(
                onClick = { abrirSeletorData(context, formato, inicio, fim, de, ate, filtroPeriodo, pagina, true) },
                modifier = Modifier.weight(1f),
            ) {
                // With no filter, the labels show no date, because inicio and fim then only hold
                // the fallback today.
                Text(if (filtro.isEmpty()) "De" else "De: " + formatarData(inicio))
            }
            OutlinedButton(
                onClick = { abrirSeletorData(context, formato, inicio, fim, de, ate, filtroPeriodo, pagina, false) },
                modifier = Modifier.weight(1f),
            ) {
                Text(if (filtro.isEmpty()) "Até" else "Até: " + formatarData(fim))
            }
        }
    }

    // The return ends this composable early. The title and filter controls stay on screen, and
    // everything below is skipped until loading ends.
    if (carregando.value) {
        LinearProgressIndicator()
        return
    }

    if (erro.value) {
        Text("Não foi possível consultar as vendas.")
        // Incrementing tentativa is enough to rerun the LaunchedEffect, because its value is one
        // of the keys.
        TextButton(onClick = { tentativa.intValue++ }) {
            Text("Tentar novamente")
        }
        return
    }

    if (mesAtual) {
        Secao {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The count is the number of records loaded, while the amount is the server's soma
                // value.
                Text("${registros.value.size} venda(s)   ·   ${moeda(soma.value)}", fontWeight = FontWeight.Bold)
                // Disabled while a file is being written and when there are no records to print.
                // The suggested file name carries today's date.
                Button(
                    onClick = { launcher.launch("relatorio_vendas_$hoje.pdf") },
                    enabled = !exportando.value && registros.value.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(if (exportando.value) "Gerando PDF..." else "Exportar PDF")
                }
                if (mensagem.value.isNotEmpty()) {
                    Text(mensagem.value)
                }
            }
        }
    }

    // Shown above the (empty) list. When the response has no total field and an empty vouchers
    // array, the fallback count is 0 and this message appears.
    if (total.intValue == 0) {
        Text("Nenhum voucher encontrado.")
    }

    // Páginas de 15 itens
    val itens = if (mesAtual) registros.value.drop(pagina.intValue * 15).take(15) else registros.value
    for (venda in itens) {
        Secao {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { abrir(venda) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text(venda.password, fontWeight = FontWeight.Bold)
                    Text("${venda.plan}   ·   ${venda.date}", style = MaterialTheme.typography.bodySmall)
                    Text(venda.seller, style = MaterialTheme.typography.bodySmall)
                }
                Text(moeda(venda.amount), fontWeight = FontWeight.Bold)
            }
        }
    }

    // The paging row appears only when there is more than one page. With a total of 31, the next
    // button stays enabled on pages 0 and 1 (15 and 30 are below 31) and turns off on page 2 (45
    // is not).
    if (total.intValue > 15) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled on page 0, so the index cannot go below zero.
            TextButton(onClick = { pagina.intValue-- }, enabled = pagina.intValue > 0) {
                Text("Anterior")
            }
            TextButton(onClick = { pagina.intValue++ }, enabled = (pagina.intValue + 1) * 15 < total.intValue) {
                Text("Próxima")
            }
        }
    }
}

/**
 * The report screen the newer code calls ("Consulta"): SalesListContent's layout built from the Java
 * pieces. Java passes the composer and change flags; this uses the current composer.
 */
@Composable
fun reportEntry(
    idUsuario: Long,
    token: String,
    cliente: String,
    mesAtual: Boolean,
    abrir: (VoucherRecord) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Same state set as SalesListContent, with the same roles. Clicks and content here are handed
    // to helper objects that receive these holders.
    val filtroPeriodo = remember { mutableStateOf(if (mesAtual) "Mês" else "Todos") }
    val pagina = remember { mutableIntStateOf(0) }
    val tentativa = remember { mutableIntStateOf(0) }
    val registros = remember { mutableStateOf<List<VoucherRecord>>(emptyList()) }
    val total = remember { mutableIntStateOf(0) }
    val soma = remember { mutableStateOf(BigDecimal.ZERO) }
    val carregando = remember { mutableStateOf(true) }
    val erro = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val formato = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    val hoje = formato.format(Calendar.getInstance().time)
    val de = remember { mutableStateOf(hoje) }
    val ate = remember { mutableStateOf(hoje) }

    // Same period-to-query mapping as SalesListContent, so both screens send identical de and ate
    // parameters.
    val filtro = if (filtroPeriodo.value == "Intervalo") {
        "&de=${de.value}&ate=${ate.value}"
    } else {
        when (val periodo = filtroPeriodo.value) {
            "Todos" -> ""
            else -> {
                val calendario = Calendar.getInstance()
                val formatoData = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val fim = formatoData.format(calendario.time)
                if (periodo == "Mês") calendario.set(Calendar.DAY_OF_MONTH, 1)
                "&de=${formatoData.format(calendario.time)}&ate=$fim"
            }
        }
    }
    val inicio = filtro.substringAfter("&de=", hoje).substringBefore("&ate=")
    val fim = filtro.substringAfter("&ate=", hoje)
    val periodoTexto = if (filtro.isEmpty()) "Todo o período" else formatarData(inicio) + " a " + formatarData(fim)

    val mensagem = remember { mutableStateOf("") }
    val exportando = remember { mutableStateOf(false) }

    // The save result goes to UriResultHandler, together with the scope, records, export flag,
    // context, client name, period text and message state.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri: Uri? ->
        UriResultHandler(scope, registros, exportando, context, cliente, periodoTexto, mensagem).invoke(uri)
    }

    // Same keys as SalesListContent's effect, so the reload rules match. The body builds a
    // TotalSumCoroutine from the state holders and runs it in the effect's coroutine.
    LaunchedEffect(idUsuario, token, filtroPeriodo.value, filtro, if (mesAtual) 0 else pagina.intValue, tentativa.intValue) {
        TotalSumCoroutine(carregando, erro, mensagem, registros, mesAtual, idUsuario, filtro, token, pagina, total, soma).run()
    }

    Text(
        if (mesAtual) "Relatório de vendas" else "Vouchers emitidos",
        style = MaterialTheme.typography.titleLarge,
    )

    if (mesAtual) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            for (opcao in listOf("Hoje", "Mês", "Todos")) {
                // Here each period option is a TextButton. ResetAction gets the option,
                // filtroPeriodo and pagina, and SaleItemContent with index 1 draws the label.
                TextButton(onClick = { ResetAction(opcao, filtroPeriodo, pagina, 0).invoke() }) {
                    SaleItemContent(1, opcao, filtroPeriodo).invoke(this, currentComposer, 0)
                }
                Spacer(Modifier.width(6.dp))
            }
        }
    }

    if (mesAtual) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(
                onClick = { DateRangeAction(context, formato, inicio, fim, de, ate, filtroPeriodo, pagina, 1).invoke() },
                modifier = Modifier.weight(1f),
            ) {
                OutlinedButtonLabel(filtro, inicio, 1).invoke(this, currentComposer, 0)
            }
            OutlinedButton(
                onClick = { DateRangeAction(context, formato, inicio, fim, de, ate, filtroPeriodo, pagina, 0).invoke() },
                modifier = Modifier.weight(1f),
            ) {
                OutlinedButtonLabel(filtro, fim, 0).invoke(this, currentComposer, 0)
            }
        }
    }

    // Same early return as SalesListContent: only the title and filter controls stay while
    // loading.
    if (carregando.value) {
        LinearProgressIndicator()
        return
    }

    if (erro.value) {
        Text("Não foi possível consultar as vendas.")
        TextButton(onClick = { CounterAction(tentativa, 2).invoke() }) {
            ButtonContent(0).invoke(this, currentComposer, 6)
        }
        return
    }

    if (mesAtual) {
        // CardContent fills the report card from the launcher, today's date, and the sum, records,
        // export and message states.
        Secao {
            CardContent(launcher, hoje, soma, registros, exportando, mensagem).invoke(this, currentComposer, 6)
        }
    }

    if (total.intValue == 0) {
        Text("Nenhum voucher encontrado.")
    }

    // Páginas de 15 itens
    val itens = if (mesAtual) registros.value.drop(pagina.intValue * 15).take(15) else registros.value
    for (venda in itens) {
        Secao {
            SaleItemContent(0, venda, abrir).invoke(this, currentComposer, 6)
        }
    }

    // Same 15-item paging rule. CounterAction receives pagina with 1 on the previous button and 0
    // on the next button.
    if (total.intValue > 15) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { CounterAction(pagina, 1).invoke() }, enabled = pagina.intValue > 0) {
                ButtonContent(3).invoke(this, currentComposer, 6)
            }
            TextButton(onClick = { CounterAction(pagina, 0).invoke() }, enabled = (pagina.intValue + 1) * 15 < total.intValue) {
                ButtonContent(4).invoke(this, currentComposer, 6)
            }
        }
    }
}

// Converte "yyyy-MM-dd" em "dd/MM/yyyy"
@JvmName("toBrazilDate")
fun formatarData(data: String): String =
    data.split("-").reversed().joinToString("/")

/**
 * Opens the system date dialog on the bound being edited. Calendar months are zero-based, which is
 * what DatePickerDialog expects, so the values pass straight through. DateSetListener receives the
 * chosen side, both bounds and the state holders.
 */
@JvmName("showDatePicker")
fun abrirSeletorData(
    context: Context,
    formato: SimpleDateFormat,
    inicio: String,
    fim: String,
    de: MutableState<String>,
    ate: MutableState<String>,
    periodo: MutableState<String>,
    pagina: MutableIntState,
    escolherInicio: Boolean,
) {
    val calendario = Calendar.getInstance()
    // The chosen bound must be in yyyy-MM-dd form. parse throws on any other text before the
    // dialog opens.
    calendario.time = formato.parse(if (escolherInicio) inicio else fim)!!
    DatePickerDialog(
        context,
        DateSetListener(calendario, formato, escolherInicio, inicio, fim, de, ate, periodo, pagina),
        calendario.get(Calendar.YEAR),
        calendario.get(Calendar.MONTH),
        calendario.get(Calendar.DAY_OF_MONTH),
    ).show()
}

/**
 * Shows one card per composition, in priority order: login, pending sale, receipt, list tabs, then
 * sale. carregando is set by executar and by the automatic login, and it disables most buttons
 * while either runs.
 */
@Composable
fun VoucherScreen(printer: PrinterConnection) {
    val usuario = remember { mutableStateOf("") }
    val senha = remember { mutableStateOf("") }
    val sessao = remember { mutableStateOf<Account?>(null) }
    val planoSelecionado = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Keyed on context, so the preferences wrapper is created once per context.
    val credenciais = remember(context) { CredenciaisSalvas(context) }
    val lembrar = remember { mutableStateOf(false) }
    val comprovante = remember { mutableStateOf("") }
    val mensagem = remember { mutableStateOf("") }
    // A plain var through the state delegate, so writes from coroutines still recompose. It is
    // also a key of the plan refresh effect, so the end of any action triggers a refresh check.
    var carregando by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Pending sales file with one entry per client id. Each entry holds the JSON body of a sale
    // whose request failed with an IOException.
    val prefs = LocalContext.current.getSharedPreferences("vendas_pendentes", Context.MODE_PRIVATE)
    val pendente = remember { mutableStateOf("") }
    val aba = remember { mutableStateOf("Venda") }
    val sessaoAtual = sessao.value
    // Null when no plan is selected or when the selected name is no longer in the list. The sale
    // button is disabled in that case.
    val planoAtual = sessaoAtual?.planos?.firstOrNull { it.name == planoSelecionado.value }

    // Roda uma ação de rede por vez, mostrando o erro em caso de falha
    fun executar(falha: String, acao: suspend () -> Unit) {
        // Drops the call while another action runs, so a double tap never sends two requests.
        if (carregando) return
        carregando = true
        mensagem.value = ""
        scope.launch {
            try {
                acao()
            } catch (e: Exception) {
                // Every failure shows the fixed text given by the caller, whatever its cause. The
                // server's detail text is not displayed.
                mensagem.value = falha
            } finally {
                // The finally block clears the flag on success, failure and cancellation alike.
                carregando = false
            }
        }
    }

    // Entrada automática com as credenciais lembradas
    LaunchedEffect(Unit) {
        // Returns without touching any state when either saved value is missing.
        val salvas = credenciais.carregar() ?: return@LaunchedEffect
        usuario.value = salvas.first
        senha.value = salvas.second
        lembrar.value = true
        // Set directly rather than through executar. This disables the login button during the
        // attempt and makes the plan refresh wait for it.
        carregando = true
        try {
            // Login posts user and password, and the response must hold id_cliente, token and
            // cliente. Plans are loaded with that token before the session opens, so a plan
            // failure also counts as a failed login.
            val resposta = JSONObject(withContext(Dispatchers.IO) {
                requisicao("login", JSONObject().put("usuario", usuario.value).put("senha", senha.value))
            })
            val id = resposta.getLong("id_cliente")
            val token = resposta.getString("token")
            val planos = withContext(Dispatchers.IO) { carregarPlanos(id, token) }
            abrirSessao(prefs, aba, sessao, comprovante, planoSelecionado, mensagem, pendente,
                Account(resposta.getString("cliente"), id, token, planos))
        } catch (e: Exception) {
            mensagem.value = "Não foi possível entrar."
        } finally {
            carregando = false
        }
    }

    // The cast requires this screen to be hosted in a ComponentActivity. Any other Context throws
    // ClassCastException.
    val lifecycle = (context as ComponentActivity).lifecycle
    // Tracks whether the activity is resumed. It is a key of the refresh effect, so coming back to
    // the app reloads the plans.
    val resumido = remember { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) }
    DisposableEffect(lifecycle) {
        // Every lifecycle event just re-reads the current state, so the flag follows pause and
        // resume.
        val observador = LifecycleEventObserver { _, _ ->
            resumido.value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        lifecycle.addObserver(observador)
        // Removing the observer on dispose, or when the lifecycle key changes, stops an old
        // observer from writing to this state.
        onDispose { lifecycle.removeObserver(observador) }
    }

    // Atualiza os planos ao voltar para a tela de venda
    LaunchedEffect(sessaoAtual?.token, aba.value, resumido.value, comprovante.value, pendente.value, carregando) {
        // Replacing the session below keeps the same token, so that write does not restart this
        // effect.
        val atual = sessaoAtual ?: return@LaunchedEffect
        // The refresh only runs on the resumed sale tab, with nothing loading, no receipt and no
        // pending sale. Each of these conditions is a key, so the refresh starts as soon as the
        // last one clears.
        if (!resumido.value || carregando || aba.value != "Venda" ||
            comprovante.value.isNotEmpty() || pendente.value.isNotEmpty()
        ) return@LaunchedEffect
        try {
            val planos = withContext(Dispatchers.IO) { carregarPlanos(atual.id, atual.token) }
            sessao.value = Account(atual.name, atual.id, atual.token, planos)
            // Keeps the user's choice if that plan still exists. Otherwise it falls back to the
            // first plan, or to null when the list is empty.
            if (planos.none { it.name == planoSelecionado.value }) {
                planoSelecionado.value = planos.firstOrNull()?.name
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mensagem.value = "Não foi possível atualizar os planos."
        }
    }

    // Back steps out one level at a time: close the receipt, then return to the sale tab, then log
    // out and erase the saved credentials. Back is ignored while an action runs, and with no
    // session the system handles it.
    BackHandler(enabled = sessaoAtual != null) {
        if (!carregando) {
            if (comprovante.value.isNotEmpty()) {
                comprovante.value = ""
            } else if (aba.value != "Venda") {
                aba.value = "Venda"
            } else {
                credenciais.limpar()
                sessao.value = null
                lembrar.value = false
                mensagem.value = ""
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFEFF5FB))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFF143659),
        ) {
            Column(Modifier.padding(16.dp)) {
                Text("SVoucher MK", color = Color.White, style = MaterialTheme.typography.titleLarge)
                Text(sessaoAtual?.name ?: "Entre com seu usuário", color = Color.White)
                if (sessaoAtual != null) {
                    Text(usuario.value, color = Color.White, style = MaterialTheme.typography.bodySmall)
                }
            }
        }

        // Tabs are hidden while a receipt or a pending sale is shown, so those cards must be dealt
        // with first.
        if (sessaoAtual != null && comprovante.value.isEmpty() && pendente.value.isEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (opcao in listOf("Venda", "Vouchers", "Relatórios")) {
                    TextButton(
                        onClick = {
                            aba.value = opcao
                            mensagem.value = ""
                        },
                        enabled = !carregando,
                    ) {
                        Text(opcao, fontWeight = if (aba.value == opcao) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }

        // The branch order sets the priority: a pending sale hides receipts and tabs until it has
        // been resent.
        if (sessaoAtual == null) {
            Secao {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = usuario.value,
                        onValueChange = { usuario.value = it },
                        label = { Text("Usuário") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    OutlinedTextField(
                        value = senha.value,
                        onValueChange = { senha.value = it },
                        label = { Text("Senha") },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = lembrar.value, onCheckedChange = { lembrar.value = it })
                        Text("Lembrar acesso")
                    }
                    Button(
                        onClick = {
                            executar("Não foi possível entrar.") {
                                val resposta = JSONObject(withContext(Dispatchers.IO) {
                                    requisicao("login", JSONObject().put("usuario", usuario.value).put("senha", senha.value))
                                })
                                val id = resposta.getLong("id_cliente")
                                val token = resposta.getString("token")
                                val planos = withContext(Dispatchers.IO) { carregarPlanos(id, token) }
                                // Credentials are saved or cleared only after login and plan
                                // loading both succeed, so a failed attempt leaves the stored pair
                                // untouched.
                                if (lembrar.value) credenciais.salvar(usuario.value, senha.value) else credenciais.limpar()
                                abrirSessao(prefs, aba, sessao, comprovante, planoSelecionado, mensagem, pendente,
                                    Account(resposta.getString("cliente"), id, token, planos))
                            }
                        },
                        enabled = !carregando,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text("Entrar")
                    }
                }
            }
        } else if (pendente.value.isNotEmpty()) {
            Secao {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Há uma venda pendente de confirmação.", fontWeight = FontWeight.Bold)
                    Button(
                        onClick = {
                            executar("Não foi possível confirmar a venda.") {
                                // The stored body is sent again unchanged, with the same
                                // id_cliente and plano fields, to the vender endpoint.
                                val resposta = withContext(Dispatchers.IO) {
                                    requisicao("vender", JSONObject(pendente.value), sessaoAtual.token)
                                }
                                // The pending entry is removed only after the server has answered,
                                // so a second failure keeps it for another try.
                                prefs.edit().remove(sessaoAtual.id.toString()).apply()
                                pendente.value = ""
                                // The server's response text becomes the receipt. It must be JSON
                                // with senha, plano and preco.
                                comprovante.value = resposta
                            }
                        },
                        enabled = !carregando,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text("Reenviar venda")
                    }
                }
            }
        } else if (comprovante.value.isNotEmpty()) {
            // Parsed on every recomposition. A receipt without senha, plano or preco throws here.
            val json = JSONObject(comprovante.value)
            Text("Comprovante", style = MaterialTheme.typography.headlineSmall)
            // The bitmap is rebuilt only when the client name or the receipt text changes, not on
            // every recomposition.
            val imagem = remember(sessaoAtual.name, comprovante.value) {
                gerarComprovante(
                    sessaoAtual.name,
                    json.getString("senha"),
                    json.getString("plano"),
                    json.getString("preco"),
                ).asImageBitmap()
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
            ) {
                Image(
                    bitmap = imagem,
                    contentDescription = "Voucher " + json.getString("senha"),
                    modifier = Modifier.padding(8.dp),
                )
            }
            Button(
                onClick = {
                    executar("Não foi possível imprimir.") {
                        // Printing renders a fresh bitmap on the IO dispatcher instead of reusing
                        // the ImageBitmap shown above. The second argument to printBitmap is null.
                        withContext(Dispatchers.IO) {
                            printer.service!!.printBitmap(
                                gerarComprovante(
                                    sessaoAtual.name,
                                    json.getString("senha"),
                                    json.getString("plano"),
                                    json.getString("preco"),
                                ),
                                null,
                            )
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !carregando,
            ) {
                Text("Imprimir")
            }
            // Clearing the receipt returns to whichever tab is selected, and the label shows which
            // one that is.
            OutlinedButton(
                onClick = {
                    comprovante.value = ""
                    mensagem.value = ""
                },
                enabled = !carregando,
            ) {
                Text(if (aba.value == "Venda") "Nova venda" else "Voltar")
            }
        } else if (aba.value != "Venda") {
            // key gives each client and tab its own group. The list's remembered filters, page and
            // records therefore start fresh when switching between Vouchers and Relatórios.
            key(sessaoAtual.id, aba.value) {
                // Tapping a sale builds a receipt from that record, with preco already formatted
                // as currency by moeda.
                SalesListContent(
                    sessaoAtual.id,
                    sessaoAtual.token,
                    sessaoAtual.name,
                    aba.value == "Relatórios",
                ) { venda ->
                    comprovante.value = JSONObject()
                        .put("senha", venda.password)
                        .put("plano", venda.plan)
                        .put("preco", moeda(venda.amount))
                        .toString()
                }
            }
        } else {
            Text("Venda de acesso", style = MaterialTheme.typography.headlineSmall)
            // Selection is matched by name, so two plans with the same name would both show as
            // selected.
            for (plano in sessaoAtual.planos) {
                val selecionado = plano.name == planoSelecionado.value
                Surface(
                    onClick = { planoSelecionado.value = plano.name },
                    enabled = !carregando,
                    shape = RoundedCornerShape(8.dp),
                    color = if (selecionado) Color(0xFFDEEDFC) else Color.White,
                    border = BorderStroke(
                        if (selecionado) 2.dp else 1.dp,
                        Color(if (selecionado) 0xFF286699 else 0xFFCBD9E7),
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(plano.name, fontWeight = if (selecionado) FontWeight.Bold else FontWeight.Normal)
                        Text(moeda(plano.price), fontWeight = FontWeight.Bold)
                    }
                }
            }
            if (sessaoAtual.planos.isEmpty()) {
                Text("Nenhum plano disponível.")
            } else if (planoAtual == null) {
                Text("Selecione um plano.")
            }
            Button(
                onClick = {
                    if (planoAtual != null) {
                        executar("Não foi possível gerar o voucher.") {
                            // This request body is also the text stored for the pending retry.
                            val pedido = JSONObject()
                                .put("id_cliente", sessaoAtual.id)
                                .put("plano", planoAtual.name)
                            // Only an IOException, which includes connect and read timeouts,
                            // records the sale as pending. Any other exception goes straight to
                            // executar's message.
                            val resposta = try {
                                withContext(Dispatchers.IO) { requisicao("vender", pedido, sessaoAtual.token) }
                            } catch (e: IOException) {
                                // Guarda a venda para reenvio quando a conexão falha
                                prefs.edit().putString(sessaoAtual.id.toString(), pedido.toString()).apply()
                                pendente.value = pedido.toString()
                                // Rethrown so that executar still shows the failure. The non-empty
                                // pendente now replaces the sale card with the resend card.
                                throw e
                            }
                            comprovante.value = resposta
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = planoAtual != null && !carregando,
            ) {
                Text("Gerar voucher")
            }
        }

        if (carregando) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }

        if (mensagem.value.isNotEmpty()) {
            Text(mensagem.value, color = MaterialTheme.colorScheme.error)
        }

        TextButton(onClick = {
            try {
                // Opens the system Bluetooth settings. If a device has no such screen, the
                // ActivityNotFoundException is caught here.
                context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            } catch (e: Exception) {
                mensagem.value = "Não foi possível abrir as configurações."
            }
        }) {
            Text("Configurar impressora")
        }

        // Logout leaves aba unchanged. abrirSessao sets it back to Venda at the next login.
        if (sessaoAtual != null) {
            TextButton(
                onClick = {
                    credenciais.limpar()
                    sessao.value = null
                    lembrar.value = false
                    comprovante.value = ""
                    mensagem.value = ""
                },
                enabled = !carregando,
            ) {
                Text("Sair")
            }
        }
    }
}

/**
 * The screen the app's root calls: VoucherScreen's layout built from the newer Java pieces. Java
 * passes the composer and change flags; this uses the current composer.
 */
@Composable
fun VoucherPrinterScreen(printer: PrinterConnection, composer: Composer, changed: Int) {
    // Same flow as VoucherScreen, but carregando is a MutableState that can be handed to the
    // helper objects. Saved login data goes through SessionKeyStore.
    val email = remember { mutableStateOf("") }
    val senha = remember { mutableStateOf("") }
    val lembrar = remember { mutableStateOf(false) }
    val aba = remember { mutableStateOf("Venda") }
    val sessao = remember { mutableStateOf<Account?>(null) }
    val comprovante = remember { mutableStateOf("") }
    val planoSelecionado = remember { mutableStateOf<String?>(null) }
    val mensagem = remember { mutableStateOf("") }
    val pendente = remember { mutableStateOf("") }
    val carregando = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on context, so the store is created once per context.
    val armazenamento = remember(context) { SessionKeyStore(context) }
    val scope = rememberCoroutineScope()
    val prefs = LocalContext.current.getSharedPreferences("vendas_pendentes", Context.MODE_PRIVATE)
    val sessaoAtual = sessao.value
    val planoAtual = sessaoAtual?.planos?.firstOrNull { it.name == planoSelecionado.value }

    // Entrada automática com a sessão guardada
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition. AutoLogin receives the store and the state
        // holders, and it is invoked directly in the effect's coroutine.
        AutoLogin(armazenamento, carregando, email, lembrar, prefs, aba, sessao, senha, planoSelecionado, mensagem, pendente, mensagem)()
    }

    val lifecycle = (context as ComponentActivity).lifecycle
    val resumido = remember { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) }
    DisposableEffect(lifecycle) {
        // LifecycleEffect gets the lifecycle and resumido. Its result is cast to the
        // DisposableEffectResult that DisposableEffect must return.
        LifecycleEffect(lifecycle, resumido, 0).invoke(this) as DisposableEffectResult
    }

    // Atualiza os planos na tela de venda
    LaunchedEffect(sessaoAtual?.token, aba.value, resumido.value, comprovante.value, pendente.value, carregando.value) {
        // Same keys as VoucherScreen's refresh, with carregando read through .value, so the same
        // blockers delay the refresh.
        SalePollingCoroutine(sessaoAtual, resumido, carregando, aba, comprovante, pendente, sessao, planoSelecionado, mensagem).poll()
    }

    BackHandler(enabled = sessaoAtual != null) {
        HistoryAction(carregando, comprovante, aba, armazenamento, sessao, lembrar, mensagem).invoke()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFEFF5FB))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFF143659),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ScreenContent with index 0 receives the session and the email. With index 1,
                // further down, it receives the receipt image and its JSON.
                ScreenContent(0, sessaoAtual, email).invoke(currentComposer, 0)
                Surface(
                    modifier = Modifier.padding(16.dp),
                    shape = RoundedCornerShape(4.dp),
                    color = Color(0xFFC3E1FF),
                ) {
                    // The badge content is headerBadgeContent, one of the fixed lambdas declared
                    // at the end.
                    headerBadgeContent.invoke(currentComposer, 0)
                }
            }
        }

        if (sessaoAtual != null && comprovante.value.isEmpty() && pendente.value.isEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (opcao in listOf("Venda", "Vouchers", "Relatórios")) {
                    TextButton(
                        onClick = { ResetAction(opcao, aba, mensagem, 1).invoke() },
                        enabled = !carregando.value,
                    ) {
                        SaleItemContent(1, opcao, aba).invoke(this, currentComposer, 0)
                    }
                }
            }
        }

        // Each Java card runs in a group of its own, so the two never share remembered slots.
        if (sessaoAtual == null) {
            Secao {
                key("login") {
                    LoginScreen(email, carregando, senha, lembrar, aba, sessao, planoSelecionado, mensagem, pendente, mensagem, scope, prefs, armazenamento)
                        .invoke(this, currentComposer, 6)
                }
            }
        } else if (pendente.value.isNotEmpty()) {
            Secao {
                key("pendente") {
                    ConfirmSaleScreen(carregando, pendente, comprovante, mensagem, scope, prefs, sessaoAtual).invoke(this, currentComposer, 6)
                }
            }
        } else if (comprovante.value.isNotEmpty()) {
            // Parsed on every recomposition, as in VoucherScreen. A receipt without senha, plano
            // or preco throws here.
            val json = JSONObject(comprovante.value)
            Text("Comprovante", style = MaterialTheme.typography.headlineSmall)
            val imagem = remember(sessaoAtual.name, comprovante.value) {
                gerarComprovante(
                    sessaoAtual.name,
                    json.getString("senha"),
                    json.getString("plano"),
                    json.getString("preco"),
                ).asImageBitmap()
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
            ) {
                ScreenContent(1, imagem, json).invoke(currentComposer, 0)
            }
            // PrinterAction receives the printer, the receipt JSON, the session, the message, the
            // scope and carregando.
            Button(
                onClick = { PrinterAction(printer, json, sessaoAtual, mensagem, scope, carregando).invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !carregando.value,
            ) {
                ButtonContent(7).invoke(this, currentComposer, 6)
            }
            OutlinedButton(
                onClick = { ClickAction(2, comprovante, mensagem).invoke() },
                enabled = !carregando.value,
            ) {
                SaleButton(aba).invoke(this, currentComposer, 0)
            }
        } else if (aba.value != "Venda") {
            // Same key rule as VoucherScreen, so reportEntry's remembered state starts fresh for
            // each client and tab.
            key(sessaoAtual.id, aba.value) {
                reportEntry(
                    sessaoAtual.id,
                    sessaoAtual.token,
                    sessaoAtual.name,
                    aba.value == "Relatórios",
                    { venda -> StateUpdater(comprovante, 2).invoke(venda) },
                    currentComposer,
                    0,
                )
            }
        } else {
            Text("Venda de acesso", style = MaterialTheme.typography.headlineSmall)
            for (plano in sessaoAtual.planos) {
                val selecionado = plano.name == planoSelecionado.value
                Surface(
                    onClick = { ClickAction(3, plano, planoSelecionado).invoke() },
                    enabled = !carregando.value,
                    shape = RoundedCornerShape(8.dp),
                    color = if (selecionado) Color(0xFFDEEDFC) else Color.White,
                    border = BorderStroke(
                        if (selecionado) 2.dp else 1.dp,
                        Color(if (selecionado) 0xFF286699 else 0xFFCBD9E7),
                    ),
                ) {
                    SaleSummaryContent(selecionado, plano).invoke(currentComposer, 0)
                }
            }
            if (sessaoAtual.planos.isEmpty()) {
                Text("Nenhum plano disponível.")
            } else if (planoAtual == null) {
                Text("Selecione um plano.")
            }
            // PurchaseFailureAction receives the selected plan, session, preferences and state
            // holders. The button is enabled only when a plan is selected and nothing is loading.
            Button(
                onClick = {
                    PurchaseFailureAction(planoAtual, sessaoAtual, prefs, sessao, planoSelecionado, mensagem, pendente, comprovante, scope, carregando)
                        .invoke()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = planoAtual != null && !carregando.value,
            ) {
                ButtonContent(8).invoke(this, currentComposer, 6)
            }
        }

        if (carregando.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }

        if (mensagem.value.isNotEmpty()) {
            Text(mensagem.value, color = MaterialTheme.colorScheme.error)
        }

        TextButton(onClick = { ClickAction(4, context, mensagem).invoke() }) {
            ButtonContent(9).invoke(this, currentComposer, 6)
        }

        if (sessaoAtual != null) {
            TextButton(
                onClick = { LogoutAction(armazenamento, sessao, lembrar, comprovante, mensagem).invoke() },
                enabled = !carregando.value,
            ) {
                ButtonContent(10).invoke(this, currentComposer, 6)
            }
        }
    }
}

/**
 * Resets the screen to a fresh session: sale tab, no receipt, first plan selected, no message. It
 * then restores any pending sale saved under the client's id. Both the manual and the automatic
 * login call it.
 */
@JvmName("restoreSavedSale")
fun abrirSessao(
    preferences: SharedPreferences,
    aba: MutableState<String>,
    sessao: MutableState<Account?>,
    comprovante: MutableState<String>,
    planoSelecionado: MutableState<String?>,
    mensagem: MutableState<String>,
    pendente: MutableState<String>,
    novaSessao: Account,
) {
    aba.value = "Venda"
    sessao.value = novaSessao
    comprovante.value = ""
    // Null when the account has no plans, which keeps the sale button disabled.
    planoSelecionado.value = novaSessao.planos.firstOrNull()?.name
    mensagem.value = ""
    // Venda não confirmada guardada pelo id do cliente
    pendente.value = preferences.getString(novaSessao.id.toString(), "") ?: ""
}

// Roda uma ação de rede por vez, como executar: a forma que o código Java chama
fun loadOnce(scope: CoroutineScope, busy: MutableState<Boolean>, message: MutableState<String>, failText: String, block: suspend () -> Unit) {
    // Same single-action guard as executar, but with the busy flag in a MutableState that Java
    // callers can pass in.
    if (busy.value) return
    busy.value = true
    message.value = ""
    // The block is wrapped in ResumeCoroutine together with the failure text and the message and
    // busy states, then launched in the given scope.
    scope.launch(block = ResumeCoroutine(block, failText, message, busy, null) as suspend CoroutineScope.() -> Unit)
}

// O setter de "var carregando by remember { mutableStateOf(false) }"
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    // Lets Java callers write the flag without using the Kotlin property delegate.
    state.value = value
}

/**
 * Blocking call, so callers run it on Dispatchers.IO. The response must be a JSON array of objects
 * with nome_perfil and preco as strings. A bad entry throws, and no partial list is returned.
 */
@JvmName("fetchPlans")
fun carregarPlanos(idCliente: Long, token: String): ArrayList<OnlinePlan> {
    val itens = JSONArray(requisicao("profiles_cliente/$idCliente", token = token))
    val length = itens.length()
    val planos = ArrayList<OnlinePlan>(length)
    for (i in 0 until length) {
        val item = itens.getJSONObject(i)
        val nome = item.getString("nome_perfil")
        val preco = BigDecimal(item.getString("preco"))
        planos.add(OnlinePlan(nome, preco))
    }
    return planos
}

/**
 * Writes an A4 report, 595 by 842 points: a totals line, summaries by seller and by plan sorted by
 * name, and then every voucher. The nested functions share documento, paint, the current page and
 * y, which is the baseline of the next line.
 */
@Throws(IOException::class)
fun writeSalesPdf(stream: OutputStream, cliente: String, periodo: String, registros: List<VoucherRecord>) {
    val documento = PdfDocument()
    try {
        // Incremented inside drawSalesPdfPageBase before use, so the first page is numbered 1.
        var numeroPagina = 0
        var y = 0f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Every page gets the dark band from 0 to 84, the title, the client name cut to 45
        // characters with the period, and the page number footer at 818. y then restarts at 112,
        // below the band.
        fun drawSalesPdfPageBase(): PdfDocument.Page {
            val page = documento.startPage(PdfDocument.PageInfo.Builder(595, 842, ++numeroPagina).create())
            paint.color = GraphicsColor.rgb(18, 53, 88)
            page.canvas.drawRect(0f, 0f, 595f, 84f, paint)
            paint.color = GraphicsColor.WHITE
            paint.textSize = 21f
            paint.typeface = Typeface.DEFAULT_BOLD
            page.canvas.drawText("Relatório de vendas", 30f, 34f, paint)
            paint.textSize = 11f
            paint.typeface = Typeface.DEFAULT
            page.canvas.drawText(cliente.take(45) + "   ·   " + periodo, 30f, 60f, paint)
            paint.color = GraphicsColor.DKGRAY
            page.canvas.drawText("SVoucher MK   ·   $numeroPagina", 30f, 818f, paint)
            y = 112f
            return page
        }

        var pagina = drawSalesPdfPageBase()

        // Abre nova página quando não couber a altura pedida
        fun quebrarPagina(altura: Int) {
            // 790 is the lowest baseline for content, above the footer at 818. finishPage must
            // come before startPage, because PdfDocument allows only one open page at a time.
            if (y + altura > 790f) {
                documento.finishPage(pagina)
                pagina = drawSalesPdfPageBase()
            }
        }

        // Texto cortado com reticências quando passa da largura da coluna
        fun desenharTexto(texto: String, x: Float, largura: Float, negrito: Boolean, tamanho: Float) {
            // Each call sets typeface, color and size, because the page header leaves the shared
            // paint white or grey.
            paint.typeface = if (negrito) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            paint.color = GraphicsColor.rgb(20, 45, 68)
            paint.textSize = tamanho
            // breakText counts how many characters fit in the column width minus a 7-point gap. If
            // 20 of 30 characters fit, 20 are drawn followed by an ellipsis.
            val cabe = paint.breakText(texto, true, largura - 7, null)
            pagina.canvas.drawText(if (cabe < texto.length) texto.take(cabe) + "…" else texto, x, y, paint)
        }

        // A column's width is the next column's x minus its own, and the last column ends at 570.
        // For columns at 30, 350 and 460 the widths are 320, 110 and 110. Each row moves y down 17
        // points.
        fun addSalesTableRow(colunas: List<Int>, celulas: List<String>, negrito: Boolean) {
            celulas.forEachIndexed { i, celula ->
                val x = colunas[i].toFloat()
                desenharTexto(celula, x, ((colunas.getOrNull(i + 1) ?: 570) - colunas[i]).toFloat(), negrito, 10f)
            }
            y += 17
        }

        fun drawSectionTitle(titulo: String) {
            // Asks for 60 points, so a title never sits at the foot of a page without room for the
            // rows that follow.
            quebrarPagina(60)
            desenharTexto(titulo, 30f, 535f, true, 14f)
            y += 22
        }

        fun resumo(titulo: String, chave: (VoucherRecord) -> String) {
            drawSectionTitle(titulo)
            val cabecalho = listOf("Descrição", "Quantidade", "Total")
            val colunas = listOf(30, 350, 460)
            // The TreeMap sorts groups by the natural String order of their key, which is
            // case-sensitive. Each row holds the name, the count and the summed amount.
            val linhas = TreeMap(registros.groupBy(chave)).entries.asSequence().map { (nome, vendas) ->
                listOf(nome, vendas.size.toString(), moeda(vendas.fold(BigDecimal.ZERO) { acc, v -> acc.add(v.amount) }))
            }
            quebrarPagina(36)
            addSalesTableRow(colunas, cabecalho, true)
            for (linha in linhas) {
                // When the next row would pass 790, quebrarPagina(20) always starts a new page,
                // since y + 20 is larger still. The header row is then repeated at the top of that
                // page.
                if (y + 18 > 790f) {
                    quebrarPagina(20)
                    addSalesTableRow(colunas, cabecalho, true)
                }
                addSalesTableRow(colunas, linha, false)
            }
            y += 14
        }

        val quantidade = registros.size
        val soma = registros.fold(BigDecimal.ZERO) { acc, venda -> acc.add(venda.amount) }
        drawSectionTitle("$quantidade venda(s)   ·   ${moeda(soma)}")
        resumo("Resumo por vendedor") { it.seller }
        resumo("Resumo por plano") { it.plan }
        drawSectionTitle("Vouchers emitidos")
        val cabecalho = listOf("Data e hora", "Senha", "Plano", "Vendedor", "Valor")
        // Detail column widths are 105, 60, 111, 177 and 87 points, the last ending at 570.
        val colunas = listOf(30, 135, 195, 306, 483)
        quebrarPagina(36)
        addSalesTableRow(colunas, cabecalho, true)
        for (celulas in registros.asSequence().map {
            listOf(it.date, it.password, it.plan, it.seller, moeda(it.amount))
        }) {
            if (y + 18 > 790f) {
                quebrarPagina(20)
                addSalesTableRow(colunas, cabecalho, true)
            }
            addSalesTableRow(colunas, celulas, false)
        }
        y += 14
        // The last page is finished before writeTo, because no page may be open when the document
        // is written.
        documento.finishPage(pagina)
        documento.writeTo(stream)
    } finally {
        // close runs even when drawing or writing fails, which releases the document.
        documento.close()
    }
}

/**
 * Brazilian real format, so 1234.5 becomes R$ 1.234,50. A new formatter is created on every call.
 */
@JvmName("formatCurrency")
fun moeda(valor: BigDecimal): String =
    NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(valor)

// GET, ou POST em JSON quando há corpo; falha com o "detail" da resposta de erro
@JvmName("sendApiRequest")
fun requisicao(path: String, body: JSONObject? = null, token: String? = null): String {
    // A propriedade voucher.api troca o endereço base da API
    val conexao = URL(System.getProperty("voucher.api", "https://voucher.exemplo-sistemas.example/api/") + path).openConnection() as HttpsURLConnection
    try {
        // Redirects are not followed, so a 3xx response ends up as PrintException like any other non-2xx
        // code.
        conexao.instanceFollowRedirects = false
        // 15 seconds each for connecting and for every read. A timeout surfaces as an IOException,
        // which the sale flow treats as a pending sale.
        conexao.connectTimeout = 15000
        conexao.readTimeout = 15000
        // The Authorization header is sent only when a token is given. Login calls pass no token.
        if (token != null) {
            conexao.setRequestProperty("Authorization", "Bearer $token")
        }
        // A body switches the request to POST with JSON. Without a body, the request stays a GET.
        if (body != null) {
            conexao.requestMethod = "POST"
            conexao.doOutput = true
            conexao.setRequestProperty("Content-Type", "application/json")
            val bytes = body.toString().toByteArray(Charsets.UTF_8)
            // Fixed-length streaming sets Content-Length from the UTF-8 byte count, not the
            // character count, so accented text is measured correctly.
            conexao.setFixedLengthStreamingMode(bytes.size)
            conexao.outputStream.use { it.write(bytes) }
        }
        val codigo = conexao.responseCode
        // Any code outside 2xx, redirects included, becomes a PrintException carrying the code and
        // the server's detail text.
        if (codigo !in 200..299) {
            // errorStream may be null or may not hold JSON. runCatching turns either case into an
            // empty detail.
            val detalhe = runCatching {
                JSONObject(conexao.errorStream.bufferedReader(Charsets.UTF_8).use { it.readText() }).optString("detail")
            }.getOrDefault("")
            throw PrintException(conexao.responseCode, detalhe)
        }
        // The body is decoded as UTF-8 and returned raw, and JSON parsing is left to the caller.
        return conexao.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    } finally {
        // disconnect runs after success and failure alike.
        conexao.disconnect()
    }
}

// Imagem do voucher para tela e impressora (384 px de largura)
@JvmName("renderVoucherBitmap")
fun gerarComprovante(cliente: String, senha: String, plano: String, preco: String): Bitmap {
    // Nine centered text blocks: client, title, password label and password, plan label and plan,
    // value label and value, and footer. Each StaticLayout wraps within 352 px, so long text makes
    // the image taller.
    val layouts = listOf(
        layoutTexto(cliente, 28f, true),
        layoutTexto("ACESSO WI-FI", 20f, false),
        layoutTexto("SENHA DO VOUCHER", 18f, false),
        layoutTexto(senha, 56f, true),
        layoutTexto("PLANO", 18f, false),
        layoutTexto(plano.uppercase(Locale.ROOT), 32f, true),
        layoutTexto("VALOR", 18f, false),
        layoutTexto(preco, 38f, true),
        layoutTexto("Desenvolvido por Exemplo Sistemas", 17f, false),
    )
    // Gap after each block, in the same order as layouts. The gaps add up to 119 px.
    val espacos = listOf(4, 25, 5, 23, 4, 18, 4, 28, 8)
    // 16 px top and bottom margins plus all block heights and gaps. If the blocks total 300 px,
    // the bitmap is 384 by 451.
    val altura = 32 + layouts.sumOf { it.height } + espacos.sum()
    val bitmap = Bitmap.createBitmap(384, altura, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(GraphicsColor.WHITE)
    val paint = Paint()
    paint.color = GraphicsColor.BLACK
    paint.strokeWidth = 2f
    var y = 16
    layouts.forEachIndexed { i, layout ->
        canvas.save()
        // Layouts draw from their own origin, so the canvas is moved to the 16 px left margin and
        // the current top, then restored for the next block.
        canvas.translate(16f, y.toFloat())
        layout.draw(canvas)
        canvas.restore()
        val base = layout.height + y
        // Linhas separadoras abaixo de "ACESSO WI-FI" e do valor
        if (i == 1 || i == 7) {
            // The lines sit 12 px below blocks 1 and 7, inside the 25 and 28 px gaps that follow
            // those blocks. They span x 16 to 368, the width of the text.
            val linhaY = base + 12f
            canvas.drawLine(16f, linhaY, 368f, linhaY, paint)
        }
        // The next block starts below this block's bottom plus its gap, so one block's wrapped
        // height pushes every later block down.
        y = espacos[i] + base
    }
    return bitmap
}

/**
 * Centered layout 352 px wide, which is 384 minus two 16 px margins. includePad false keeps
 * heights tight to the text, so the gap list alone controls spacing.
 */
fun layoutTexto(texto: String, tamanho: Float, negrito: Boolean): StaticLayout {
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    paint.color = GraphicsColor.BLACK
    paint.textSize = tamanho
    paint.typeface = if (negrito) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    return StaticLayout.Builder.obtain(texto, 0, texto.length, paint, 352)
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setIncludePad(false)
        .build()
}

// Cartão branco com borda fina ("Cartao"; no Java, VoucherTheme.Card)
@Composable
fun Secao(conteudo: @Composable ColumnScope.() -> Unit) {
    // Every card is full width with 16 dp corners, a thin light border, 14 dp inner padding and 6
    // dp between children.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        border = BorderStroke(1.dp, Color(0xFFCCDFEA)),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            conteudo()
        }
    }
}

// Usuário e senha lembrados pela tela antiga
class CredenciaisSalvas(context: Context) {
    /**
     * Both values live in the "credenciais" preferences file under the keys "usuario" and "senha".
     */
    private val preferencias = context.getSharedPreferences("credenciais", Context.MODE_PRIVATE)

    /**
     * Returns null unless both keys are present, so a half-written pair counts as nothing saved.
     */
    fun carregar(): Pair<String, String>? {
        val usuario = preferencias.getString("usuario", null) ?: return null
        val senha = preferencias.getString("senha", null) ?: return null
        return usuario to senha
    }

    fun salvar(usuario: String, senha: String) {
        // Both values go in a single edit, and apply writes them asynchronously.
        preferencias.edit().putString("usuario", usuario).putString("senha", senha).apply()
    }

    fun limpar() {
        // clear removes every key in this preferences file, not just the two written by salvar.
        preferencias.edit().clear().apply()
    }
}

// Account.plans vem do Java sem tipo
private val Account.planos: List<OnlinePlan>
    get() = plans as List<OnlinePlan>

// Conteúdos fixos que o código Java lê: rótulos dos campos, o selo "MK" e textos de botões
@JvmField
val userLabel = ContentLambda(0) as Function2<Composer, Int, Unit>

/**
 * Exposed as a public static field, so Java reads it directly without a getter. It is
 * ContentLambda index 1.
 */
@JvmField
val passwordLabel = ContentLambda(1) as Function2<Composer, Int, Unit>

/**
 * Public static field for Java. It is drawn inside the header badge Surface of
 * VoucherPrinterScreen.
 */
@JvmField
val headerBadgeContent = ContentLambda(2) as Function2<Composer, Int, Unit>

/**
 * Public static field for Java, holding ButtonContent index 5 with the three-argument content
 * signature.
 */
@JvmField
val loginButtonContent = ButtonContent(5) as Function3<Any?, Composer, Int, Unit>

/**
 * Public static field for Java, holding ButtonContent index 1.
 */
@JvmField
val exportButtonLabel = ButtonContent(1) as Function3<Any?, Composer, Int, Unit>

/**
 * Public static field for Java, holding ButtonContent index 2.
 */
@JvmField
val openButtonLabel = ButtonContent(2) as Function3<Any?, Composer, Int, Unit>

/**
 * Public static field for Java, holding ButtonContent index 6.
 */
@JvmField
val checkSaleButtonContent = ButtonContent(6) as Function3<Any?, Composer, Int, Unit>
