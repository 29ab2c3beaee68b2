/*
 * Encodes a get-all-charging-report job as an element with no content, through the EXI writer
 * carried in the context. The caller's context supplies the element name, the namespace and an
 * optional xsi:type. This code writes the start tag, then that attribute if one is given, then the
 * end tag. I/O and encoder failures are logged and rethrown as SerializerException, and a
 * successful call returns null, so all output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.getallchargingreportjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GetAllChargingReportSerializer implements IModelSerializer {
    
   /**
     * The model.
     */
    private GetAllChargingReport model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        // A context of any other kind fails this cast before anything is written.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        model = (GetAllChargingReport) context.model;
        String currentNamespace = "http://www.vw.com/mbb/getAllChargingReportJob";
        String currentNamespacePrefix = "getAllChargingReportJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "getAllChargingReportJob", "http://www.vw.com/mbb/getAllChargingReportJob", context.name);
                  
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try
        {
            // The name and namespace come from the caller, so the parent decides what the element
            // is called.
            writer.writeStartElement(namespace, context.name);
            if (context.xsiType != null)
            {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the caller's type name prefixed by the job namespace in braces, so
                // a type T becomes {job namespace}T.
                writer.write("{http://www.vw.com/mbb/getAllChargingReportJob}" + context.xsiType);
            }                       
            
            
            writer.writeEndElement();
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
