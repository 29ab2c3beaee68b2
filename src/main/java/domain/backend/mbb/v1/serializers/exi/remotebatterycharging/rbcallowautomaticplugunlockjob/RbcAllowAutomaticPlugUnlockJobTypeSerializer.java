/*
 * Writes an automatic-plug-unlock permission job as one element holding four required boolean
 * children: allowACOnce, allowACPermanent, allowDCOnce and allowDCPermanent, in that fixed order.
 * The outer element's name, namespace and optional xsi:type come from the caller's context, and
 * the flags are written in the job namespace. Each flag's presence is checked just before it is
 * written. The first missing flag ends the method with a SerializerException, after the start tag
 * and any earlier flags have already gone to the writer. Writer I/O errors and encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.rbcallowautomaticplugunlockjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RbcAllowAutomaticPlugUnlockJobTypeSerializer implements IModelSerializer {
    
   /**
     * The model.
     */
    private RbcAllowAutomaticPlugUnlockJobType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        // A model of another type fails this cast before any output is written.
        model = (RbcAllowAutomaticPlugUnlockJobType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
        String currentNamespacePrefix = "rbcAllowAutomaticPlugUnlockJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rbcAllowAutomaticPlugUnlockJob", "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", context.name);
                  
        Writer writer = context.writer;
        String namespace = context.namespace;
        // The flags are written in this job namespace, which is separate from the caller-chosen
        // namespace of the outer element.
        String nextNamespace = nextContext.namespace;
        
        try
        {
            writer.writeStartElement(namespace, context.name);
            if (context.xsiType != null)
            {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob}" + context.xsiType);
            }
            
            
            
            
            
            // The four flag blocks run in a fixed order, which is their order in the output. Each
            // missing flag throws at once, so later flags are neither checked nor written.
            if (model.hasAllowACOnce())
            {
                writer.writeStartElement(nextNamespace, "allowACOnce");
                // The boolean is written as text, so true becomes "true" and false becomes
                // "false".
                writer.write(String.valueOf(new Boolean(model.getAllowACOnce())));
                writer.writeEndElement();
            }
            else throw new SerializerException("Missing required Element allowACOnce");
                                 
            
            
            
            
            
            
            
            // Second flag; this is reached only if allowACOnce was present and written.
            if (model.hasAllowACPermanent())
            {
                writer.writeStartElement(nextNamespace, "allowACPermanent");
                writer.write(String.valueOf(new Boolean(model.getAllowACPermanent())));
                writer.writeEndElement();
            }
            else throw new SerializerException("Missing required Element allowACPermanent");
                                 
            
            
            
            
            
            
            
            // Third flag; this is reached only after both AC flags were written.
            if (model.hasAllowDCOnce())
            {
                writer.writeStartElement(nextNamespace, "allowDCOnce");
                writer.write(String.valueOf(new Boolean(model.getAllowDCOnce())));
                writer.writeEndElement();
            }
            else throw new SerializerException("Missing required Element allowDCOnce");
                                 
            
            
            
            
            
            
            
            // Last flag; when it is missing, the three earlier flags are already in the writer.
            if (model.hasAllowDCPermanent())
            {
                writer.writeStartElement(nextNamespace, "allowDCPermanent");
                writer.write(String.valueOf(new Boolean(model.getAllowDCPermanent())));
                writer.writeEndElement();
            }
            else throw new SerializerException("Missing required Element allowDCPermanent");
                                 
            
            
            
            
            
            // Closes the outer element only after all four flags have been written.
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
