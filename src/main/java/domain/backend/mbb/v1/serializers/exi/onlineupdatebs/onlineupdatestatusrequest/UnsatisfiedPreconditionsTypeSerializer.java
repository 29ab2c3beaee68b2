package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodesType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.UnsatisfiedPreconditionsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/** 
 * UnsatisfiedPreconditionsType serialization logic for message onlineUpdateStatusRequest
 */
public class UnsatisfiedPreconditionsTypeSerializer implements IModelSerializer
{
    /**
     * Context model 
     */
    private UnsatisfiedPreconditionsType model = null;

    /**
     * Constructor for UnsatisfiedPreconditionsTypeSerializer.
     */
    public UnsatisfiedPreconditionsTypeSerializer()
    {
        super();
    }//UnsatisfiedPreconditionsTypeSerializer()

    /**
     * Method UnsatisfiedPreconditionsType serialization
     * 
     * @param ctx - Generic SerializationContext. The correct instance of the SerializationContext must
     *                      be used. For EXIficatio ExiSerializationContext is required.
     *                      
     * @see IModelSerializer#serialize(SerializationContext)
     * 
     * @return always null
     */
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // Only an ExiSerializationContext whose model is an UnsatisfiedPreconditionsType is
        // accepted.
        ExiSerializationContext exiCtx = (ExiSerializationContext )ctx; //parent context which is used to write existing xml/exi document 
        model = (UnsatisfiedPreconditionsType )exiCtx.model; //initializing context status model
         
        //Current namespace definition
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest"; //need to be adjusted for namespaces
        String currentNamespacePrefix = "onlineUpdateStatusRequest"; //need to be adjusted for namespaces
        
        // The child context writes through the same writer as the parent, in this message's
        // namespace.
        ExiSerializationContext exiCtxChild =  
            new ExiSerializationContext(  exiCtx.writer //need to explicitly specify writter interface as ctx. changed
                                        , null //no child writter set
                                        , currentNamespacePrefix //namespace prefix connected with current namespace
                                        , currentNamespace //current namespace
                                        , exiCtx.name); //node(element) name assigned to child context
                                            
        Writer writer = exiCtx.writer; //helpper writer context definition for writer of parent interface
        String parentNamespace = exiCtx.namespace; //helpper parent namespace defintion 
        String childNamespace = exiCtxChild.namespace; //helpper child namespace definition
        
        
        try
        {
            // The wrapper element is always written, even when there are no codes, so an empty
            // list gives an empty element.
            writer.writeStartElement(parentNamespace, exiCtx.name); //StartElement [SCHEMA INFORMED]          
            
            //Complex element codes :: X optional(0..*) member(s)
            if(model.hasCodes())
            {
                // Every entry must be a CodesType; any other type fails the cast at line 219.
                List elementList = model.getCodes(); 
                Iterator itr = elementList.iterator();
                IModelSerializer serializer;
                    
                while(itr.hasNext())
                {
                    // Entries are written in list order, each as its own "codes" element in the
                    // child namespace.
                    exiCtxChild.model = (CodesType )itr.next(); 
                    exiCtxChild.name = "codes"; 
                    // A new serializer is made per entry, so no model state carries over from one
                    // entry to the next.
                    serializer =  new CodesTypeSerializer(); 
                    serializer.serialize(exiCtxChild);
                }                                
            }
            
            // This end tag pairs with the start tag written at line 208.
            writer.writeEndElement();//EndElement [SCHEMA INFORMED]
            return null;
        }//try
        catch(IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
            // The error is logged and then rethrown, so the caller sees the failure as well.
            throw new SerializerException(ex.getMessage(), ex);
        }       
        catch(EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
            
    }//serialize(SerializationContext ctx)


}//class UnsatisfiedPreconditionsTypeSerializer
