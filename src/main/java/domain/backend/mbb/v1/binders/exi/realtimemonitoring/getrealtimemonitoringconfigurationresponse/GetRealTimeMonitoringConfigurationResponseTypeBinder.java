/*
 * Binds the top-level real-time monitoring configuration response: the frequency attribute and the
 * named child elements are read from the shared reader into a
 * GetRealTimeMonitoringConfigurationResponseType. A loop steps the reader one event at a time.
 * Attribute events go to handleAttribute, and child starts are dispatched by local name, either to
 * the two list binders in this package or to SimpleTypeBinder, whose text is stored as a string,
 * parsed to long or converted with Booleans.parseBoolean. At event 2 or 9 the loop stops, the
 * closing element is required, and the object is returned and stored in the caller's context
 * model.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.DataGroupsToBeSentListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Deserializes a {@linkplain GetRealTimeMonitoringConfigurationResponseType} from data in Exi
 * format
 *
 */
public class GetRealTimeMonitoringConfigurationResponseTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // binding context for GetRealTimeMonitoringConfigurationResponseType
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // This context is shared by every child binder and its name is overwritten per child.
            // The list binders in this package also write their result to its model, which later
            // children overwrite.
            ExiBindingContext localBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", exiBindingContext.name);

            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // create new GetRealTimeMonitoringConfigurationResponseType object which will store all the information
            GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponseType = new GetRealTimeMonitoringConfigurationResponseType();

            // iterate till find the element end
            boolean isLast = reader.eventType == 2 || reader.eventType == 9;
            while (!isLast) {

                // iterate one event
                reader.next();

                // decides what to do depending on the event
                switch (reader.eventType) {

                    // Event 0 from the reader is taken as malformed input and aborts the whole
                    // response with BinderException.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // Attribute events are handled in the same loop as children, so frequency is
                    // stored whenever its event arrives, whatever order the decoder reports it in.
                    case 3:
                        // attribute
                        handleAttribute(reader, getRealTimeMonitoringConfigurationResponseType);
                        break;

                    case 1:
                        // start of a child element
                        localBindingContext.name = reader.localName;

                        // Names are compared exactly and case-sensitively. A child whose name
                        // matches none of these branches is not bound, and its field is left unset
                        // on the model.
                        if ("canSignalList".equals(reader.localName)) {
                            // CanSignalList field
                            IModelBinder canSignalListBinder = new CanSignalListTypeBinder();
                            // The list binder receives the reader positioned at canSignalList's
                            // start and finishes with its own end-element requirement, so the next
                            // event seen here belongs to the following sibling.
                            Object model = canSignalListBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setCanSignalList((CanSignalListType) model);
                        } else if ("cfgVersion".equals(reader.localName)) {
                            // CfgVersion field
                            IModelBinder cfgVersionBinder = new SimpleTypeBinder();
                            Object model = cfgVersionBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setCfgVersion((String) model);
                        } else if ("dataGroupsToBeSentList".equals(reader.localName)) {
                            // DataGroupsToBeSentList field
                            IModelBinder dataGroupsToBeSentListBinder = new DataGroupsToBeSentListTypeBinder();
                            Object model = dataGroupsToBeSentListBinder.parse(localBindingContext);
                            // Like canSignalList, this list element is bound as a whole by its own
                            // binder, which collects the repeated dataGroupId children; the
                            // response holds only the returned object.
                            getRealTimeMonitoringConfigurationResponseType.setDataGroupsToBeSentList((DataGroupsToBeSentListType) model);
                        } else if ("duration".equals(reader.localName)) {
                            // Duration field
                            IModelBinder durationBinder = new SimpleTypeBinder();
                            Object model = durationBinder.parse(localBindingContext);
                            // Numeric fields go through Long.parseLong. The text "300" sets 300L,
                            // while empty text, a null value or "3.5" throws
                            // NumberFormatException, which the first catch logs and wraps in
                            // BinderException, abandoning the whole response.
                            getRealTimeMonitoringConfigurationResponseType.setDuration(Long.parseLong((String) model));
                        } else if ("loggingDataSetsWM".equals(reader.localName)) {
                            // LoggingDataSetsWM field
                            IModelBinder loggingDataSetsWMBinder = new SimpleTypeBinder();
                            Object model = loggingDataSetsWMBinder.parse(localBindingContext);
                            // A repeated scalar child overwrites the earlier value, since each
                            // branch simply calls the setter: two duration children with 10 and 20
                            // leave duration at 20.
                            getRealTimeMonitoringConfigurationResponseType.setLoggingDataSetsWM(Long.parseLong((String) model));
                        } else if ("loggingFrequencyWM".equals(reader.localName)) {
                            // LoggingFrequencyWM field
                            IModelBinder loggingFrequencyWMBinder = new SimpleTypeBinder();
                            Object model = loggingFrequencyWMBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setLoggingFrequencyWM(Long.parseLong((String) model));
                        } else if ("loggingMemoryRange".equals(reader.localName)) {
                            // LoggingMemoryRange field
                            IModelBinder loggingMemoryRangeBinder = new SimpleTypeBinder();
                            Object model = loggingMemoryRangeBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setLoggingMemoryRange(Long.parseLong((String) model));
                        } else if ("loggingMemoryRangeWM".equals(reader.localName)) {
                            // LoggingMemoryRangeWM field
                            IModelBinder loggingMemoryRangeWMBinder = new SimpleTypeBinder();
                            Object model = loggingMemoryRangeWMBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setLoggingMemoryRangeWM(Long.parseLong((String) model));
                        } else if ("port".equals(reader.localName)) {
                            // Port field
                            IModelBinder portBinder = new SimpleTypeBinder();
                            Object model = portBinder.parse(localBindingContext);
                            // port is stored as a long and is not checked against any range here,
                            // so "70000" is accepted as 70000L.
                            getRealTimeMonitoringConfigurationResponseType.setPort(Long.parseLong((String) model));
                        } else if ("sendRangeDataSetsWM".equals(reader.localName)) {
                            // SendRangeDataSetsWM field
                            IModelBinder sendRangeDataSetsWMBinder = new SimpleTypeBinder();
                            Object model = sendRangeDataSetsWMBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setSendRangeDataSetsWM(Long.parseLong((String) model));
                        } else if ("sendRangeTimeWM".equals(reader.localName)) {
                            // SendRangeTimeWM field
                            IModelBinder sendRangeTimeWMBinder = new SimpleTypeBinder();
                            Object model = sendRangeTimeWMBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setSendRangeTimeWM(Long.parseLong((String) model));
                        } else if ("sendWhileBackupBatt".equals(reader.localName)) {
                            // SendWhileBackupBatt field
                            IModelBinder sendWhileBackupBattBinder = new SimpleTypeBinder();
                            Object model = sendWhileBackupBattBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setSendWhileBackupBatt(Booleans.parseBoolean((String) model));
                        } else if ("sendWhileCharging".equals(reader.localName)) {
                            // SendWhileCharging field
                            IModelBinder sendWhileChargingBinder = new SimpleTypeBinder();
                            Object model = sendWhileChargingBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setSendWhileCharging(Booleans.parseBoolean((String) model));
                        } else if ("standard".equals(reader.localName)) {
                            // Standard field
                            IModelBinder standardBinder = new SimpleTypeBinder();
                            Object model = standardBinder.parse(localBindingContext);
                            // standard, url and cfgVersion are kept as the raw text returned by
                            // SimpleTypeBinder, with no conversion or validation.
                            getRealTimeMonitoringConfigurationResponseType.setStandard((String) model);
                        } else if ("url".equals(reader.localName)) {
                            // Url field
                            IModelBinder urlBinder = new SimpleTypeBinder();
                            Object model = urlBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setUrl((String) model);
                        } else if ("warningModeLevel".equals(reader.localName)) {
                            // WarningModeLevel field
                            IModelBinder warningModeLevelBinder = new SimpleTypeBinder();
                            Object model = warningModeLevelBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setWarningModeLevel(Long.parseLong((String) model));
                        } else if ("warningModeSignal".equals(reader.localName)) {
                            // WarningModeSignal field
                            IModelBinder warningModeSignalBinder = new SimpleTypeBinder();
                            Object model = warningModeSignalBinder.parse(localBindingContext);
                            getRealTimeMonitoringConfigurationResponseType.setWarningModeSignal(Long.parseLong((String) model));
                        }
                        break;

                    // A child that needs binding must have a branch here that delegates to a
                    // binder. Otherwise an unmatched child's own end event would land on this case
                    // and stop the loop before later siblings are read.
                    case 2:
                        isLast = true;
                        break;

                    case 9:
                        isLast = true;
                        break;

                }

                // Leaving the loop at once keeps next() from being called again after an ending
                // event.
                if (isLast) {
                    // avoids calling next() after END_DOCUMENT exception
                    break;
                }
            }

            // go to the end element for GetRealTimeMonitoringConfigurationResponseType
            ExiUtils.require(reader, 2, null, null);

            // The model is stored on the caller's context as well as returned, as in the other
            // binders, so a parent can read it from either place.
            exiBindingContext.model = getRealTimeMonitoringConfigurationResponseType;
            return getRealTimeMonitoringConfigurationResponseType;

        } catch (NumberFormatException nfe) {
            // NumberFormatException can come from any Long.parseLong call here, including the one
            // for the frequency attribute in handleAttribute, and all of them are reported with
            // this same message.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Handles one attribute event. Only an attribute named frequency is used, and its text is
     * parsed with Long.parseLong, so frequency="10" sets 10L while any other attribute is ignored.
     * A non-numeric value throws NumberFormatException up to parse, where it becomes a
     * BinderException.
     */
    private void handleAttribute(final Reader reader, GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponseType) throws EFXException, IOException {
        String ln = reader.localName;

        if ("frequency".equals(ln)) {
            getRealTimeMonitoringConfigurationResponseType.setFrequency(Long.parseLong(reader.value));
        }
    }
}
