/*
 * Writes the window heating state report request as one element named by the caller. Its content
 * comes in this order: an optional error-code attribute, an optional capture timestamp, optional
 * climatisation settings, and then the required front and rear window heating elements. The three
 * complex children are delegated to serializers from the remote climatisation package. All three
 * are fed through one child context that is reused and relabelled before each call. Encoder and
 * I/O failures are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.windowheatingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.WindowHeatingFrontSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.WindowHeatingRearSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Class for serializing models/elements related to the window heating state report request
 */
public class WindowHeatingStateReportRequestTypeSerializer implements IModelSerializer {

    private WindowHeatingStateReportRequestType model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (WindowHeatingStateReportRequestType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/windowHeatingStateReportRequest";
        String currentNamespacePrefix = "windowHeatingStateReportRequest";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "windowHeatingStateReportRequest", "http://www.vw.com/mbb/windowHeatingStateReportRequest", context.name);
        Writer writer = context.writer;
        //this is a complexType
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            // Everything below goes inside this element until the matching writeEndElement at the
            // end of the try block.
            writer.writeStartElement(namespace, context.name);
		
            //encode simpleType attribute 'windowHeatingErrorCode'
            if (model.hasWindowHeatingErrorCode()) {
                 // Attributes have to be written before any child element, so the error code is
                 // encoded first. Its value is whatever String.valueOf makes of the getter's
                 // result.
                 writer.writeAttribute(nextNamespace, "windowHeatingErrorCode");
                 writer.write(String.valueOf(model.getWindowHeatingErrorCode()));
            }
        
		
            //encode simpleType element 'carCapturedUTCTimestamp'
            if (model.hasCarCapturedUTCTimestamp()) {
                writer.writeStartElement(nextNamespace, "carCapturedUTCTimestamp");
                // The timestamp is turned into text by DatatypeHandler.calendarToXsDateTime before
                // it is written.
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                writer.writeEndElement();
            }
		    
		
            //encode complexType content of element 'climatisationSettings'
            if (model.hasClimatisationSettings()) {
                IModelSerializer serializer = (IModelSerializer) new ClimatisationSettingsSerializer();
                nextContext.model = model.getClimatisationSettings();
                // The shared nextContext keeps the last model and name, so both are reset before
                // each child. Without the name change, this child would be written under the
                // request's own element name.
                nextContext.name = "climatisationSettings";
                serializer.serialize(nextContext);
            }
		    
		
            //encode complexType content of element 'windowHeatingFront'
            if (model.hasWindowHeatingFront()) {
                IModelSerializer serializer = (IModelSerializer) new WindowHeatingFrontSerializer();
                nextContext.model = model.getWindowHeatingFront();
                nextContext.name = "windowHeatingFront";
                serializer.serialize(nextContext);
            }
            else {
                // SerializerException is not caught by the handlers below, so it propagates
                // without being logged. By this point the start element and any earlier children
                // are already written, and the element stays unclosed.
                throw new SerializerException("Missing required Element windowHeatingFront");
            }
		    
		
            //encode complexType content of element 'windowHeatingRear'
            if (model.hasWindowHeatingRear()) {
                IModelSerializer serializer = (IModelSerializer) new WindowHeatingRearSerializer();
                nextContext.model = model.getWindowHeatingRear();
                nextContext.name = "windowHeatingRear";
                serializer.serialize(nextContext);
            }
            else {
                // The rear element follows the same rule as the front one: if it is missing,
                // serialization stops after everything before it has been written.
                throw new SerializerException("Missing required Element windowHeatingRear");
            }
		    
            writer.writeEndElement();
        }
        catch (IOException ioEx) {
            Log.e(getClass().getName(), "I/O error while writting an element", ioEx);
            throw new SerializerException(ioEx.getMessage(), ioEx);
        }
        catch (EFXException efxEx) {
            Log.e(getClass().getName(), "EXI encoder error", efxEx);
            throw new SerializerException(efxEx.getMessage(), efxEx);
        }
        // Returns null, because the output exists only as events on the shared writer.
        return null;
                            
    }
    
}
